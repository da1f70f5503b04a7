/*
 * Switches the player view between fixed-height and fixed-width resize modes. The current choice
 * is tracked in the activity's resizeFit flag, and the icon is swapped to match. A click does
 * nothing unless playing equals 1.0.
 */
package com.Api.player;

import android.view.View;
import android.widget.ImageView;

import androidx.media3.ui.AspectRatioFrameLayout;

class ResizeModeToggle implements View.OnClickListener {
    final PlayActivity activity;
    private final ImageView toggleIcon;

    ResizeModeToggle(PlayActivity playActivity, ImageView icon)
    {
        this.activity = playActivity;
        this.toggleIcon = icon;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.playing == 1.0) {
            // A true resizeFit means fixed width is active, so this click moves to fixed height
            // and shows the original-size icon. A false value moves back to fixed width and the
            // fit icon.
            if (this.activity.resizeFit) {
                this.activity.resizeFit = false;
                this.toggleIcon.setImageDrawable(this.activity.getResources().getDrawable(com.exo.secure.player.plus.app.R.drawable.exo_controls_resize_original));
                this.activity.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT);
            } else {
                this.activity.resizeFit = true;
                this.toggleIcon.setImageDrawable(this.activity.getResources().getDrawable(com.exo.secure.player.plus.app.R.drawable.exo_controls_resize_fit));
                this.activity.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);
            }
        }
    }
}
