/*
 * Text watcher that removes the error from the activity's priceLayout once the watched text
 * becomes non-empty.
 */
package com.Api.player;

import android.text.Editable;
import android.text.TextWatcher;

class SecondFieldErrorWatcher implements TextWatcher {
    final OwnstreamActivity activity;

    SecondFieldErrorWatcher(OwnstreamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Only non-empty text clears the error; emptying the field does not restore it, and the
        // save handler sets it on a blank price.
        if (!charSequence.toString().equals("")) {
            activity.priceLayout.setError(null);
            activity.priceLayout.setErrorEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
