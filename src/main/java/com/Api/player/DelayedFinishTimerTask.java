package com.Api.player;

import java.util.TimerTask;

class DelayedFinishTimerTask extends TimerTask {// delayed finish helper that posts finish when timer fires
    final SaveItemClickListener parent;

    DelayedFinishTimerTask(SaveItemClickListener saveItemClickListener) {
        super();
        parent = saveItemClickListener;
    }

    @Override
    public void run() {
        parent.activity.runOnUiThread(new DelayedFinishRunnable(this));
    }
}
