/*
 * Positive-button handler of the choice dialog. It starts an intent built from a fixed action
 * string with request code 0, so the result returns to the activity's onActivityResult.
 */
package com.Api.player;

import android.content.DialogInterface;
import android.content.Intent;

import unnamed.StringDecoder;

class StartActivityListener implements DialogInterface.OnClickListener {
    final ChoiceDialogListener parent;

    StartActivityListener(ChoiceDialogListener listener)
    {
        this.parent = listener;
    }

    public void onClick(DialogInterface dialog, int which)
    {
        Intent intent = new Intent(StringDecoder.decode(""));
        this.parent.activity.startActivityForResult(intent, 0);
    }
}
