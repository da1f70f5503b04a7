/*
 * Handles taps on an adapter-backed list in PlayActivity. When the activity's downloadResult is
 * exactly zero, it fills the shared downloadDialog builder with a message and yes/no buttons and
 * shows it; otherwise it shows a toast.
 */
package com.Api.player;

import android.view.View;
import android.widget.AdapterView;

import unnamed.StringDecoder;

class ItemClickListener2 implements AdapterView.OnItemClickListener {
    final PlayActivity activity;

    ItemClickListener2(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int index, long id) {
        try {
            // Only an exact 0.0 leads to the dialog; any other value, including NaN, gets the
            // toast instead.
            if (activity.downloadResult == 0.0) {
                activity.downloadDialog.setMessage(StringDecoder.decode(""));
                // The tapped index goes to the yes listener so it can look up the same row in
                // episodeItems; each tap overwrites the buttons on the shared builder.
                activity.downloadDialog.setPositiveButton(StringDecoder.decode(""), new ItemDialogYesListener(this, index));
                activity.downloadDialog.setNegativeButton(StringDecoder.decode(""), new ItemDialogNoListener(this));
                activity.downloadDialog.create().show();
            } else {
                ToastHelper.showToast(activity.getApplicationContext(), StringDecoder.decode(""));
            }
        } catch (Exception e) {
            // Any exception while building or showing the dialog ends in a toast instead of
            // escaping the click.
            ToastHelper.showToast(activity.getApplicationContext(), StringDecoder.decode(""));
        }
    }
}
