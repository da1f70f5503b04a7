/*
 * Runs on the UI thread after PlaybackRetryTask fires. It parses the JSON list saved in prefs for
 * the current pageUrl, installs it as episodeItems and gives it to both list adapters. It then
 * cancels the activity's current retryTask.
 */
package com.Api.player;

import com.google.gson.Gson;

import unnamed.StringDecoder;

class PlaybackRetryRunnable implements Runnable {
    final PlaybackRetryTask task;

    PlaybackRetryRunnable(PlaybackRetryTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // The default "[]" makes a missing pref parse to an empty list instead of null.
        task.listener.activity.episodeItems = new Gson().fromJson(task.listener.activity.prefs.getString(StringDecoder.decode("").concat(task.listener.activity.pageUrl), "[]"), new PlaybackListTypeToken(this).getType());
        // Both adapters receive the same list instance.
        task.listener.activity.episodeList.setAdapter(new PlaylistAdapter(task.listener.activity, task.listener.activity.episodeItems));
        task.listener.activity.secondaryList.setAdapter(new ChannelAdapter(task.listener.activity, task.listener.activity.episodeItems));
        // Cancels whatever task retryTask holds now, which can be a newer one scheduled after this
        // one.
        task.listener.activity.retryTask.cancel();
    }
}
