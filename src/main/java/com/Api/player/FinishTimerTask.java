package com.Api.player;

import java.util.TimerTask;

class FinishTimerTask extends TimerTask { // calls activity.finish on UI thread to close screen
    final SaveItemClickListener parent;

    FinishTimerTask(SaveItemClickListener saveItemClickListener) {
        super();
        parent = saveItemClickListener;
    }

    @Override
    public void run() {
        parent.activity.runOnUiThread(new FinishRunnable(this));
    }
}
