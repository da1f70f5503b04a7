/*
 * Toggles PlayActivity between orientations using the portrait flag. A flag of 0 switches to
 * portrait with the exit icon and RESIZE_MODE_FIT; a flag of 1 switches to landscape with the
 * enter icon and RESIZE_MODE_FILL.
 */
package com.Api.player;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.ImageView;

import androidx.media3.ui.AspectRatioFrameLayout;

class OrientationClickListener implements View.OnClickListener {

	final PlayActivity activity;
	private final ImageView imageView;

	OrientationClickListener(final PlayActivity activity, final ImageView view) {
		this.activity = activity;
		this.imageView = view;
	}

	@Override
	public void onClick(View _view) {
		if (activity.portrait == 0d) {
			activity.portrait = 1d;
			imageView.setImageDrawable(activity.getResources().getDrawable(com.Api.player.R.drawable.exo_controls_fullscreen_exit));
			activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			activity.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
		} else {
			// Any flag value other than 0 or 1 leaves everything unchanged. FIT keeps the video's
			// aspect ratio inside the view, while FILL stretches the video over the whole view and
			// ignores that ratio.
			if (activity.portrait == 1d) {
				activity.portrait = 0d;
				imageView.setImageDrawable(activity.getResources().getDrawable(com.Api.player.R.drawable.exo_controls_fullscreen_enter));
				activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
				activity.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
			}
		}
	}
}
