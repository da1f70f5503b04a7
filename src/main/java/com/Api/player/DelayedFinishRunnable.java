/*
 * Runnable that DelayedFinishTimerTask posts with runOnUiThread; it reaches the activity through
 * that task's SaveItemClickListener.
 */
package com.Api.player;

class DelayedFinishRunnable implements Runnable { // simply finishes activity after delay
    final DelayedFinishTimerTask task;

    DelayedFinishRunnable(DelayedFinishTimerTask delayedFinishTimerTask) {
        task = delayedFinishTimerTask;
    }

    @Override
    public void run() {
        task.parent.activity.finish();
    }
}
