/*
 * Timer task that moves each tick from the Timer's background thread onto the UI thread, where
 * MainUiUpdater refreshes the views.
 */
package com.Api.player;

import java.util.TimerTask;

class MainTimerTask extends TimerTask {

    final MainActivity activity;
    MainTimerTask(MainActivity activity) {
                this.activity = activity;
            }
    @Override
    public void run() {
        activity.runOnUiThread(new MainUiUpdater(this));
    }
}
