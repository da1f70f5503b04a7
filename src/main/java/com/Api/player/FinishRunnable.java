package com.Api.player;

class FinishRunnable implements Runnable {
    final FinishTimerTask task;

    FinishRunnable(FinishTimerTask finishTimerTask) {
        task = finishTimerTask;
    }

    @Override
    public void run() {
        task.parent.activity.finish(); // closes the screen after saving an item
    }
}
