/*
 * Click handler that reruns the activity's bindOverlayClicks setup each time the view is clicked.
 */
package com.Api.player;

import android.view.View;

class RefreshClick implements View.OnClickListener {
    final PlayActivity activity;

    RefreshClick(PlayActivity playActivity)
    {
        this.activity = playActivity;
    }

    public void onClick(View view)
    {
        this.activity.bindOverlayClicks();
    }
}
