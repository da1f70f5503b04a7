/*
 * Advances playback on the UI thread by copying nextIndex into currentIndex first, so setupPlayer
 * builds the player for that index.
 */
package com.Api.player;

class RefreshTickRunnable implements Runnable {
    final RefreshTimerTask task;

    RefreshTickRunnable(RefreshTimerTask timerTask)
    {
        this.task = timerTask;
    }

    public void run()
    {
        this.task.activity.currentIndex = this.task.activity.nextIndex;
        this.task.activity.setupPlayer();
    }
}
