/*
 * Advances playback on the UI thread by copying nextIndex into currentIndex before setupPlayer, so
 * the player is built for the new index.
 */
package com.Api.player;

class ProgressTickRunnable
        implements Runnable
{
    final ProgressTimerTask task;

    ProgressTickRunnable(ProgressTimerTask timerTask)
    {
        this.task = timerTask;
    }

    public void run()
    {
        this.task.activity.currentIndex = this.task.activity.nextIndex;
        this.task.activity.setupPlayer();
    }
}
