/*
 * Only while activity.playing is 1, a click starts an activity for result with request code 0 from
 * a fixed intent action, then pauses the player if one exists.
 */
package com.Api.player;

import android.content.Intent;
import android.view.View;

import unnamed.StringDecoder;

class OpenActivityClickListener implements View.OnClickListener {

	final PlayActivity activity;
	OpenActivityClickListener(final PlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		if (activity.playing == 1d) {
			Intent _intent = new Intent(StringDecoder.decode(""));
			activity.startActivityForResult(_intent, 0);
			if (activity.player != null) {
				activity.player.setPlayWhenReady(false);
				activity.player.getPlaybackState();
			}
		}
	}
}
