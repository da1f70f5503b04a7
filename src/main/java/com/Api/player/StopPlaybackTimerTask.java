package com.Api.player;

import java.util.TimerTask;

/**
 * Fires on the timer 50 ms after a stop click and posts StopPlaybackRunnable to the UI thread,
 * which finishes the activity.
 */
class StopPlaybackTimerTask extends TimerTask {

	final StopPlaybackClickListener owner;

	StopPlaybackTimerTask(final StopPlaybackClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.activity.runOnUiThread(new StopPlaybackRunnable(this));
	}
}
