/*
 * Checked-change handler that, on check, unchecks firstOptionBox, keeps secondOptionBox checked
 * and sets a text field from StringDecoder values depending on noteText. On uncheck, both boxes
 * and both nameText and priceText are cleared.
 */
package com.Api.player;

import android.widget.CompoundButton;

import unnamed.StringDecoder;

class SecondToggleListener implements CompoundButton.OnCheckedChangeListener {
    final OwnstreamActivity activity;

    SecondToggleListener(OwnstreamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        if (z) {
            if (activity.firstOptionBox.isChecked()) {
                activity.firstOptionBox.setChecked(false);
                // setChecked(true) on a box that is already checked fires no callback, because its
                // state does not change.
                activity.secondOptionBox.setChecked(true);
                activity.priceText = StringDecoder.decode("");
            } else {
                activity.secondOptionBox.setChecked(true);
            }

            if (!activity.noteText.equals("")) {
                activity.secondOptionBox.setChecked(true);
                activity.priceText = StringDecoder.decode("");
            } else {
                activity.nameText = StringDecoder.decode("");
            }
        } else {
            // Unchecking resets both boxes and both texts, leaving no option selected.
            activity.firstOptionBox.setChecked(false);
            activity.secondOptionBox.setChecked(false);
            activity.nameText = "";
            activity.priceText = "";
        }
    }
}
