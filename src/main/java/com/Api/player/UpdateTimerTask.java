/*
 * Timer callback that posts an UpdateTickRunnable to the UI thread on every run, so the player
 * setup happens on the main thread.
 */
package com.Api.player;

import java.util.TimerTask;

class UpdateTimerTask extends TimerTask {
    final PlayActivity activity;

    UpdateTimerTask(PlayActivity playActivity)
    {
        this.activity = playActivity;
    }

    public void run()
    {
        this.activity.runOnUiThread(new UpdateTickRunnable(this));
    }
}
