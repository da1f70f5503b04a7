package com.Api.player;

import java.util.TimerTask;

/**
 * Timer task that finishes its PlayActivity by posting a FinishActivityRunnable to the UI thread
 * when it fires.
 */
class FinishActivityTimerTask extends TimerTask {

	final PlayActivity activity;

	FinishActivityTimerTask(final PlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.runOnUiThread(new FinishActivityRunnable(this));
	}
}
