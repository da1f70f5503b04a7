/*
 * Negative-button handler for the item dialog; its click does nothing, and the platform closes the
 * dialog.
 */
package com.Api.player;

import android.content.DialogInterface;

class ItemDialogNoListener implements DialogInterface.OnClickListener {
    final ItemClickListener2 parent;

    ItemDialogNoListener(ItemClickListener2 parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
