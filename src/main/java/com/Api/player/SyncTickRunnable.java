/*
 * Advances playback on the UI thread by setting currentIndex from nextIndex before setupPlayer
 * runs, so the player is built for the new index.
 */
package com.Api.player;

class SyncTickRunnable
        implements Runnable
{
    final SyncTimerTask task;

    SyncTickRunnable(SyncTimerTask timerTask)
    {
        this.task = timerTask;
    }

    public void run()
    {
        this.task.activity.currentIndex = this.task.activity.nextIndex;
        this.task.activity.setupPlayer();
    }
}
