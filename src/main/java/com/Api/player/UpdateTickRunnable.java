/*
 * Advances playback on the UI thread by copying nextIndex into currentIndex first, so setupPlayer
 * uses the new index.
 */
package com.Api.player;

class UpdateTickRunnable
        implements Runnable
{
    final UpdateTimerTask task;

    UpdateTickRunnable(UpdateTimerTask timerTask)
    {
        this.task = timerTask;
    }

    public void run()
    {
        this.task.activity.currentIndex = this.task.activity.nextIndex;
        this.task.activity.setupPlayer();
    }
}
