/*
 * Toggles the activity between portrait and landscape using the shared portrait flag, which holds
 * 0.0 or 1.0, and swaps orientationIcon to match.
 */
package com.Api.player;

import android.content.pm.ActivityInfo;
import android.view.View;

class OrientationToggle
        implements View.OnClickListener
{
    final PlayActivity activity;

    OrientationToggle(PlayActivity playActivity)
    {
        this.activity = playActivity;
    }

    public void onClick(View view)
    {
        // From 0.0 the flag becomes 1.0 and the screen is forced to portrait. From 1.0 it returns
        // to 0.0 and landscape. Any other value leaves everything unchanged.
        if (this.activity.portrait == 0.0D)
        {
            this.activity.portrait = 1.0D;
            this.activity.orientationIcon.setImageDrawable(this.activity.getResources().getDrawable(com.exo.secure.player.plus.app.R.drawable.exo_controls_fullscreen_exit));
            this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            // The return stops the second check from seeing the value just set and toggling
            // straight back.
            return;
        }
        if (this.activity.portrait == 1.0D)
        {
            this.activity.portrait = 0.0D;
            this.activity.orientationIcon.setImageDrawable(this.activity.getResources().getDrawable(com.exo.secure.player.plus.app.R.drawable.exo_controls_fullscreen_enter));
            this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }
}
