/*
 * Click handler that reruns the activity's bindOverlayClicks setup whenever the view is clicked.
 */
package com.Api.player;

import android.view.View;

class RetryClick implements View.OnClickListener {
    final PlayActivity activity;

    RetryClick(PlayActivity playActivity)
    {
        this.activity = playActivity;
    }

    public void onClick(View view)
    {
        this.activity.bindOverlayClicks();
    }
}
