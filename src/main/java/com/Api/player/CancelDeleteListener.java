/*
 * Negative-button handler for the delete dialog: its onClick does nothing with the click, and the
 * parent it stores is never read.
 */
package com.Api.player;

import android.content.DialogInterface;

class CancelDeleteListener implements DialogInterface.OnClickListener { // cancel listener on deletion
    final DeleteDialogListener parent;

    CancelDeleteListener(DeleteDialogListener deleteDialogListener) {
        parent = deleteDialogListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
