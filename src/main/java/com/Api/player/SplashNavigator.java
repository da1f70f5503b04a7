/*
 * Leaves the splash screen on the UI thread: it retargets the splash intent to MainActivity,
 * starts it, then finishes the splash activity.
 */
package com.Api.player;

class SplashNavigator implements Runnable {

    final SplashTimerTask task;
    SplashNavigator(SplashTimerTask task) {
                this.task = task;
            }

    @Override
    public void run() {
        task.activity.intent.setClass(task.activity.getApplicationContext(), MainActivity.class);
        task.activity.startActivity(task.activity.intent);
        task.activity.finish();
    }
}
