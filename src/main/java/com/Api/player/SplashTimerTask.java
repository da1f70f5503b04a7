/*
 * Timer task that posts SplashNavigator to the UI thread, since starting activities must not run
 * on the Timer's thread.
 */
package com.Api.player;

import java.util.TimerTask;

class SplashTimerTask extends TimerTask {

    final SplashActivity activity;
    SplashTimerTask(SplashActivity activity) {
                this.activity = activity;
            }
    @Override
    public void run() {
        activity.runOnUiThread(new SplashNavigator(this));
    }
}
