package com.Api.player;

/**
 * Finishes the PlayActivity of its FinishActivityTimerTask, on the UI thread where that task posts
 * it.
 */
class FinishActivityRunnable implements Runnable {

	final FinishActivityTimerTask owner;

	FinishActivityRunnable(final FinishActivityTimerTask owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.activity.finish();
	}
}
