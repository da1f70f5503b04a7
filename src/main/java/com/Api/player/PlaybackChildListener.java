/*
 * Watches a Firebase child list for PlayActivity. Each added child is read as a map, and if one of
 * its fields equals pageUrl, the map is appended to sourceItems. The whole list is then saved as
 * JSON in prefs under a key ending in pageUrl. Unless pageTitle equals a fixed value, a
 * PlaybackRetryTask is then scheduled one second later to reload that list from prefs into the
 * adapters.
 */
package com.Api.player;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.gson.Gson;

import java.util.HashMap;

import unnamed.StringDecoder;

class PlaybackChildListener implements ChildEventListener {
    final PlayActivity activity;

    PlaybackChildListener(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildAdded(DataSnapshot snapshot, String previousKey) {
        GenericTypeIndicator<HashMap<String, Object>> indicator = new PlaybackAddedTypeToken(this);
        String key = snapshot.getKey();
        HashMap<String, Object> data = snapshot.getValue(indicator);
        try {
            // A null snapshot value or a missing field throws here, and the empty catch drops that
            // child.
            if (activity.pageUrl.equals(data.get(StringDecoder.decode("")).toString())) {
                activity.sourceItems.add(data);
                // commit writes synchronously, so the JSON is stored before the retry task reads
                // it back a second later.
                activity.prefs.edit().putString(StringDecoder.decode("").concat(activity.pageUrl), new Gson().toJson(activity.sourceItems)).commit();
                if (!activity.pageTitle.equals(StringDecoder.decode(""))) {
                    // A fresh task is made each time because a TimerTask can be scheduled only
                    // once; the field holds the latest so the runnable can cancel it.
                    activity.retryTask = new PlaybackRetryTask(this);
                    // After 1000 ms the timer thread runs the task, which posts the reload to the
                    // UI thread.
                    activity.timer.schedule(activity.retryTask, 1000L);
                }
            }
        } catch (Exception exception) {
        }
    }

    @Override
    public void onChildChanged(DataSnapshot snapshot, String previousKey) {
        GenericTypeIndicator<HashMap<String, Object>> indicator = new PlaybackChangedTypeToken(this);
        String key = snapshot.getKey();
        HashMap<String, Object> data = snapshot.getValue(indicator);
    }

    @Override
    public void onChildRemoved(DataSnapshot snapshot) {
        GenericTypeIndicator<HashMap<String, Object>> indicator = new PlaybackRemovedTypeToken(this);
        String key = snapshot.getKey();
        HashMap<String, Object> data = snapshot.getValue(indicator);
    }

    @Override
    public void onChildMoved(DataSnapshot snapshot, String previousKey) {
    }

    @Override
    public void onCancelled(DatabaseError error) {
        error.getCode();
        error.getMessage();
    }
}
