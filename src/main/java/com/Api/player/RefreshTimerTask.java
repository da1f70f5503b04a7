/*
 * Timer callback that posts a RefreshTickRunnable to the UI thread on each run instead of changing
 * the activity from the Timer thread.
 */
package com.Api.player;

import java.util.TimerTask;

class RefreshTimerTask extends TimerTask {
    final PlayActivity activity;

    RefreshTimerTask(PlayActivity playActivity)
    {
        this.activity = playActivity;
    }

    public void run()
    {
        this.activity.runOnUiThread(new RefreshTickRunnable(this));
    }
}
