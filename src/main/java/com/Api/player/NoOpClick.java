/*
 * Click listener with an empty body; a view given it accepts clicks without any effect.
 */
package com.Api.player;

import android.view.View;

class NoOpClick
        implements View.OnClickListener
{
    final PlayActivity activity;

    NoOpClick(PlayActivity playActivity)
    {
        this.activity = playActivity;
    }

    public void onClick(View view) {}
}
