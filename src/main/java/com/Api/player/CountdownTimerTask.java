/*
 * Timer callback that posts one CountdownTickRunnable to the UI thread per tick, because dialog
 * and activity calls belong on the main thread.
 */
package com.Api.player;

import java.util.TimerTask;

class CountdownTimerTask extends TimerTask {
    final PlayActivity activity;

    CountdownTimerTask(PlayActivity playActivity)
    {
        this.activity = playActivity;
    }

    public void run()
    {
        this.activity.runOnUiThread(new CountdownTickRunnable(this));
    }
}
