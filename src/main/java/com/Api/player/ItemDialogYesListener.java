/*
 * Positive-button handler for the item dialog. It checks the chosen episode row for two required
 * substrings, then either starts a download and hides fullscreenDialog, or shows a toast.
 */
package com.Api.player;

import android.content.DialogInterface;

import unnamed.StringDecoder;

class ItemDialogYesListener implements DialogInterface.OnClickListener {
    final ItemClickListener2 parent;
    /**
     * Row index in episodeItems, captured when the list item was tapped.
     */
    private final int position;

    ItemDialogYesListener(ItemClickListener2 parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Both contains checks must pass. A missing key makes get return null and toString throw,
        // and there is no catch in this method.
        if (parent.activity.episodeItems.get(position).get(StringDecoder.decode("")).toString().contains(StringDecoder.decode("")) && parent.activity.episodeItems.get(position).get(StringDecoder.decode("")).toString().contains(StringDecoder.decode(""))) {
            parent.activity.startDownload(parent.activity.episodeItems.get(position).get(StringDecoder.decode("")).toString(), StringDecoder.decode(""));
            parent.activity.fullscreenDialog.hide();
            // Returning here skips the toast below, so success and the toast never both happen.
            return;
        }
        ToastHelper.showToast(parent.activity.getApplicationContext(), StringDecoder.decode(""));
    }
}
