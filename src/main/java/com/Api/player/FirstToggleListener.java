/*
 * Checked-change handler that, on check, unchecks secondOptionBox, keeps firstOptionBox checked
 * and sets nameText from a StringDecoder value chosen by whether noteText is empty. On uncheck,
 * both boxes and both nameText and priceText are cleared.
 */
package com.Api.player;

import android.widget.CompoundButton;

import unnamed.StringDecoder;

class FirstToggleListener implements CompoundButton.OnCheckedChangeListener {
    final OwnstreamActivity activity;

    FirstToggleListener(OwnstreamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        if (z) {
            if (activity.secondOptionBox.isChecked()) {
                activity.secondOptionBox.setChecked(false);
                // setChecked(true) on a box that is already checked changes no state, so it fires
                // no further checked-change callback.
                activity.firstOptionBox.setChecked(true);
                activity.nameText = StringDecoder.decode("");
            } else {
                activity.firstOptionBox.setChecked(true);
            }

            // The nameText assignment here runs last in this branch, so it overrides the one made
            // above.
            if (!activity.noteText.equals("")) {
                activity.firstOptionBox.setChecked(true);
                activity.nameText = StringDecoder.decode("");
            } else {
                activity.nameText = StringDecoder.decode("");
            }
        } else {
            // Unchecking resets both boxes and both texts, so no option value survives.
            activity.firstOptionBox.setChecked(false);
            activity.secondOptionBox.setChecked(false);
            activity.nameText = "";
            activity.priceText = "";
        }
    }
}
