/*
 * Click handler that calls the activity's bindOverlayClicks again on every click of the view.
 */
package com.Api.player;

import android.view.View;

class ReloadClick implements View.OnClickListener {
    final PlayActivity activity;

    ReloadClick(PlayActivity playActivity)
    {
        this.activity = playActivity;
    }

    public void onClick(View view)
    {
        this.activity.bindOverlayClicks();
    }
}
