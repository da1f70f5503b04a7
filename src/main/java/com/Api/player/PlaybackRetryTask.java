/*
 * TimerTask that moves from the Timer's background thread to the UI thread by posting a
 * PlaybackRetryRunnable, because views may only be touched there.
 */
package com.Api.player;

import java.util.TimerTask;

class PlaybackRetryTask extends TimerTask {
    final PlaybackChildListener listener;

    PlaybackRetryTask(PlaybackChildListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.runOnUiThread(new PlaybackRetryRunnable(this));
    }
}
