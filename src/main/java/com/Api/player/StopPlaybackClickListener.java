/*
 * Stops playback and closes PlayActivity. The player is paused first and the finish is scheduled
 * 50 ms later on the activity's timer; without a player, the activity finishes at once.
 */
package com.Api.player;

import android.view.View;

class StopPlaybackClickListener implements View.OnClickListener {

	final PlayActivity activity;

	StopPlaybackClickListener(final PlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		if (activity.player != null) {
			activity.player.setPlayWhenReady(false);
			activity.player.getPlaybackState();
			activity.stopTask = new StopPlaybackTimerTask(this);
			activity.timer.schedule(activity.stopTask, 50);
		} else {
			activity.finish();
		}
	}
}
