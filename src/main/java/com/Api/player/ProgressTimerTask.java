/*
 * Timer callback that hands each run to the UI thread as a ProgressTickRunnable, so the index
 * change and setupPlayer run on the main thread.
 */
package com.Api.player;

import java.util.TimerTask;

class ProgressTimerTask extends TimerTask {
    final PlayActivity activity;

    ProgressTimerTask(PlayActivity playActivity)
    {
        activity = playActivity;
    }

    public void run()
    {
        this.activity.runOnUiThread(new ProgressTickRunnable(this));
    }
}
