/*
 * Text watcher that removes the error from the activity's titleLayout as soon as the watched text
 * becomes non-empty.
 */
package com.Api.player;

import android.text.Editable;
import android.text.TextWatcher;

class FirstFieldErrorWatcher implements TextWatcher {
    final OwnstreamActivity activity;

    FirstFieldErrorWatcher(OwnstreamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Only non-empty text clears the error; emptying the field again does not set it back, and
        // the save handler sets it on a blank title.
        if (!charSequence.toString().equals("")) {
            activity.titleLayout.setError(null);
            activity.titleLayout.setErrorEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
