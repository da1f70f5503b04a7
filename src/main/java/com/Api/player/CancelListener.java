/*
 * Negative-button handler for the choice dialog built by ChoiceDialogListener; a click runs no
 * code of its own.
 */
package com.Api.player;

import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnClickListener {
    final ChoiceDialogListener parent;

    CancelListener(ChoiceDialogListener listener)
    {
        this.parent = listener;
    }

    public void onClick(DialogInterface dialog, int which) {}
}
