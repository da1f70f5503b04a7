/*
 * Neutral-button handler of the long-press item dialog. It fills the activity's deleteDialog
 * builder with a message and three buttons, then shows the dialog. Each button handler gets this
 * listener as its parent and reaches the activity through parent.adapter.activity.
 */
package com.Api.player;

import android.content.DialogInterface;

import unnamed.StringDecoder;

// Shows the delete confirmation dialog for the item at the given position
class DeleteDialogListener implements DialogInterface.OnClickListener {
    final ItemLongClickListener parent;
    private final int position;

    DeleteDialogListener(ItemLongClickListener itemLongClickListener, int index) {
        parent = itemLongClickListener;
        position = index;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // deleteDialog is a builder field on the activity, so each call overwrites the message and
        // buttons before create().show() builds a new dialog.
        parent.adapter.activity.deleteDialog.setMessage(StringDecoder.decode(""));
        // Only the confirm handler receives position; the cancel and clear-all handlers act
        // without it.
        parent.adapter.activity.deleteDialog.setPositiveButton(StringDecoder.decode(""), new ConfirmDeleteListener(this,position));
        parent.adapter.activity.deleteDialog.setNegativeButton(StringDecoder.decode(""), new CancelDeleteListener(this));
        parent.adapter.activity.deleteDialog.setNeutralButton(StringDecoder.decode(""), new ClearAllListener(this));
        parent.adapter.activity.deleteDialog.create().show();
    }
}
