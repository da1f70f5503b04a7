/*
 * Requests picture-in-picture on click, but only while activity.playing is 1, on API 26 or higher,
 * and when the device reports the feature. pipMode is set to 1 after a successful request and also
 * when the feature is absent; a toast is shown in the absent-feature and older-API cases. When not
 * playing, pipMode is reset to 0.
 */
package com.Api.player;

import android.app.PictureInPictureParams;
import android.os.Build;
import android.util.Rational;
import android.view.View;

import unnamed.StringDecoder;

class PipClickListener implements View.OnClickListener {

	final PlayActivity activity;
	PipClickListener(final PlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		if (activity.playing == 1d) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				if (activity.getPackageManager().hasSystemFeature(StringDecoder.decode(""))) {
					try {
						// The aspect ratio comes from the player view's current size; a 1920 by
						// 1080 view, for example, gives 16:9.
						Rational _rationalLimitWide = new Rational(activity.playerView.getWidth(), activity.playerView.getHeight());
						PictureInPictureParams.Builder _pipBuilder = new PictureInPictureParams.Builder();
						_pipBuilder.setAspectRatio(_rationalLimitWide);
						activity.enterPictureInPictureMode(_pipBuilder.build());
						activity.pipMode = 1d;
					} catch (IllegalStateException _e) {
						_e.printStackTrace();
					}
				} else {
					activity.pipMode = 1d;
					ToastHelper.showToast(activity.getApplicationContext(), StringDecoder.decode(""));
				}
			} else {
				ToastHelper.showToast(activity.getApplicationContext(), StringDecoder.decode(""));
			}
		} else {
			activity.pipMode = 0d;
		}
	}
}
