package com.Api.player;

/**
 * Finishes the PlayActivity reached through its timer task's click listener, running on the UI
 * thread.
 */
class StopPlaybackRunnable implements Runnable {

	final StopPlaybackTimerTask owner;

	StopPlaybackRunnable(final StopPlaybackTimerTask owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.owner.activity.finish();
	}
}
