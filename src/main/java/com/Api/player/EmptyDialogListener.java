/*
 * Dialog button listener bound to the main activity, for places that need a
 * DialogInterface.OnClickListener.
 */
package com.Api.player;

import android.content.DialogInterface;

class EmptyDialogListener implements DialogInterface.OnClickListener {

    final MainActivity activity;
    EmptyDialogListener(MainActivity activity) {
                this.activity = activity;
            }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
