/*
 * Each click on the view fills the activity's shared openWithDialog builder with a message and
 * three buttons, then creates and shows a new dialog from it.
 */
package com.Api.player;

import android.view.View;

import unnamed.StringDecoder;

class ChoiceDialogListener implements View.OnClickListener {
    final PlayActivity activity;

    ChoiceDialogListener(PlayActivity playActivity)
    {
        this.activity = playActivity;
    }

    public void onClick(View view)
    {
        // The builder is reused, so every click overwrites the previous message and button
        // listeners before create() builds the new dialog.
        this.activity.openWithDialog.setMessage(StringDecoder.decode(""));
        this.activity.openWithDialog.setPositiveButton(StringDecoder.decode(""), new StartActivityListener(this));
        this.activity.openWithDialog.setNegativeButton(StringDecoder.decode(""), new CancelListener(this));
        this.activity.openWithDialog.setNeutralButton(StringDecoder.decode(""), new ExternalPlayerListener(this));
        this.activity.openWithDialog.create().show();
    }
}
