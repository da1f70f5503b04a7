/*
 * Toggles playOverlay on each tap, with overlayState as the flag that records which way the last
 * tap went.
 */
package com.Api.player;

import android.view.View;

import unnamed.StringDecoder;

class ToggleBgClickListener implements View.OnClickListener {
    final PlayActivity activity;

    ToggleBgClickListener(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A non-empty state shows the overlay and clears the state; an empty state falls through,
        // hides it and stores a fixed marker.
        if (!activity.overlayState.equals("")) {
            activity.playOverlay.setVisibility(View.VISIBLE);
            activity.overlayState = "";
            return;
        }
        activity.playOverlay.setVisibility(View.GONE);
        // The next tap's check reads this marker to decide which way to toggle.
        activity.overlayState = StringDecoder.decode("Gho=");
    }
}
