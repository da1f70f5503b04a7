/*
 * Dialog button listener that closes the app: finishAffinity finishes the main activity and the
 * activities beneath it in its task that share its affinity.
 */
package com.Api.player;

import android.content.DialogInterface;

class FinishAppListener implements DialogInterface.OnClickListener {

    final MainActivity activity;
    FinishAppListener(MainActivity activity) {
                this.activity = activity;
            }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finishAffinity();
    }
}
