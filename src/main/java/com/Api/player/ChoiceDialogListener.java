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
        this.activity.errorDialogBuilder.setMessage(StringDecoder.decode(""));
        this.activity.errorDialogBuilder.setPositiveButton(StringDecoder.decode(""), new StartActivityListener(this));
        this.activity.errorDialogBuilder.setNegativeButton(StringDecoder.decode(""), new CancelListener(this));
        this.activity.errorDialogBuilder.setNeutralButton(StringDecoder.decode(""), new ExternalPlayerListener(this));
        this.activity.errorDialogBuilder.create().show();
    }
}
