/*
 * Positive-button handler of the delete dialog that removes one item by the index it was built
 * with, then saves the list and sets listChanged.
 */
package com.Api.player;

import android.content.DialogInterface;

import com.google.gson.Gson;

import unnamed.StringDecoder;

class ConfirmDeleteListener implements DialogInterface.OnClickListener { // deletes target after prompting user to confirm
    final DeleteDialogListener parent;
    private final int position;

    ConfirmDeleteListener(DeleteDialogListener deleteDialogListener, int index) {
        parent = deleteDialogListener;
        position = index;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) { // deletes target and updates saved items
        // position is the index captured when the long-press dialog was built; List.remove(int)
        // shifts later items down and throws IndexOutOfBoundsException when out of range.
        parent.parent.adapter.activity.items.remove(position);
        // The whole remaining list is written back as JSON with a synchronous commit.
        parent.parent.adapter.activity.dataPrefs.edit().putString(StringDecoder.decode(""), new Gson().toJson(parent.parent.adapter.activity.items)).commit();
        parent.parent.adapter.activity.listChanged = 1.0;
    }
}
