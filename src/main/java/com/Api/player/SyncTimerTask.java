/*
 * Timer callback that wraps each run in a SyncTickRunnable and posts it to the UI thread instead
 * of touching the activity directly.
 */
package com.Api.player;

import java.util.TimerTask;

class SyncTimerTask extends TimerTask {
    final PlayActivity activity;

    SyncTimerTask(PlayActivity playActivity)
    {
        this.activity = playActivity;
    }

    @Override
    public void run() {
        this.activity.runOnUiThread(new SyncTickRunnable(this));
    }
}
