/*
 * Neutral-button handler of the delete dialog that empties the activity's whole item list, stores
 * the empty list in dataPrefs and sets listChanged.
 */
package com.Api.player;

import android.content.DialogInterface;

import com.google.gson.Gson;

import unnamed.StringDecoder;

class ClearAllListener implements DialogInterface.OnClickListener { // clears entire saved item list
    final DeleteDialogListener parent;

    ClearAllListener(DeleteDialogListener deleteDialogListener) {
        parent = deleteDialogListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        parent.parent.adapter.activity.items.clear();
        // Gson writes the now-empty list as an empty JSON array under a StringDecoder key, and
        // commit() writes synchronously.
        parent.parent.adapter.activity.dataPrefs.edit().putString(StringDecoder.decode(""), new Gson().toJson(parent.parent.adapter.activity.items)).commit();
        parent.parent.adapter.activity.listChanged = 1.0;
    }
}
