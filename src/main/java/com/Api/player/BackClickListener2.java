/*
 * Click handler that, when its view is tapped, calls bindOverlayClicks on the PlayActivity it was
 * built with.
 */
package com.Api.player;

import android.view.View;

class BackClickListener2 implements View.OnClickListener {
    final PlayActivity activity;

    BackClickListener2(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.bindOverlayClicks();
    }
}
