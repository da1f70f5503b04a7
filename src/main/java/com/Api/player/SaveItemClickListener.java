/*
 * Save-button handler that checks the title and price inputs, then either replaces the savedItems
 * entry at sourceId or appends a new entry. Both paths copy eight values into a map, clear the
 * form and both option boxes, commit the whole list to historyPrefs as JSON, show a loaded
 * interstitial if there is one, and schedule a task that finishes the activity on the UI thread
 * after 100 ms. A blank title or price sets an error on the matching layout instead, and nothing
 * is saved.
 */
package com.Api.player;

import android.view.View;

import com.google.gson.Gson;

import java.util.HashMap;

import unnamed.StringDecoder;

class SaveItemClickListener implements View.OnClickListener {
    final OwnstreamActivity activity;

    SaveItemClickListener(OwnstreamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Inputs are trimmed only for this check; the stored values keep their spaces, e.g. "
        // Milk " passes and is saved as typed.
        if (!activity.titleInput.getText().toString().trim().equals("")) {
            if (!activity.priceInput.getText().toString().trim().equals("")) {
                // sourceId chooses the path: -1.0 appends a new item, and any other value is cast
                // to int as the index to replace, e.g. 4.0 replaces entry 4.
                if (activity.sourceId != -1.0) {

                    // Values go into the activity's existing extras map, replacing entries under
                    // these keys while keeping any other entries it holds.
                    activity.extras.put(StringDecoder.decode(""), activity.titleInput.getText().toString());
                    activity.extras.put(StringDecoder.decode(""), activity.priceInput.getText().toString());
                    activity.extras.put(StringDecoder.decode(""), activity.quantityInput.getText().toString());
                    activity.extras.put(StringDecoder.decode(""), activity.dateInput.getText().toString());
                    activity.extras.put(StringDecoder.decode(""), activity.ageInput.getText().toString());
                    activity.extras.put(StringDecoder.decode(""), activity.tagInput.getText().toString());
                    activity.extras.put(StringDecoder.decode(""), activity.noteInput.getText().toString());
                    activity.extras.put(StringDecoder.decode(""), activity.nameText);

                    // List.set needs 0 <= index < size, otherwise it throws
                    // IndexOutOfBoundsException.
                    activity.savedItems.set((int) activity.sourceId, activity.extras);
                    activity.titleInput.setText("");
                    activity.priceInput.setText("");
                    activity.tagInput.setText("");
                    activity.noteInput.setText("");
                    activity.quantityInput.setText("");
                    activity.dateInput.setText("");
                    activity.firstOptionBox.setChecked(false);
                    activity.secondOptionBox.setChecked(false);
                    // commit() writes synchronously, so the JSON is stored before the finish task
                    // is scheduled.
                    activity.historyPrefs.edit().putString(StringDecoder.decode(""), new Gson().toJson(activity.savedItems)).commit();
                    activity.priceText = "";
                    // interstitialAd is null when no ad has loaded or one was already shown, so
                    // the save goes on without an ad in those cases.
                    if (activity.interstitialAd != null) {
                        activity.interstitialAd.show(activity);
                    }
                    // The delay is 100 ms; FinishTimerTask posts finish() through runOnUiThread
                    // because Timer runs its tasks on its own background thread.
                    activity.refreshTask = new FinishTimerTask(this);
                    activity.timer.schedule(activity.refreshTask, 100);
                } else {
                    // A fresh HashMap on each add means the new entry shares no map with earlier
                    // items.
                    activity.params = new HashMap<>();
                    activity.params.put(StringDecoder.decode(""), activity.titleInput.getText().toString());
                    activity.params.put(StringDecoder.decode(""), activity.priceInput.getText().toString());
                    activity.params.put(StringDecoder.decode(""), activity.quantityInput.getText().toString());
                    activity.params.put(StringDecoder.decode(""), activity.dateInput.getText().toString());
                    activity.params.put(StringDecoder.decode(""), activity.ageInput.getText().toString());
                    activity.params.put(StringDecoder.decode(""), activity.tagInput.getText().toString());
                    activity.params.put(StringDecoder.decode(""), activity.noteInput.getText().toString());
                    activity.params.put(StringDecoder.decode(""), activity.nameText);
                    // add appends at the end, so the new item's index equals the old size, e.g.
                    // after 3 items it lands at index 3.
                    activity.savedItems.add(activity.params);
                    activity.titleInput.setText("");
                    activity.priceInput.setText("");
                    activity.tagInput.setText("");
                    activity.noteInput.setText("");
                    activity.dateInput.setText("");
                    activity.quantityInput.setText("");
                    activity.firstOptionBox.setChecked(false);
                    activity.secondOptionBox.setChecked(false);
                    activity.historyPrefs.edit().putString(StringDecoder.decode(""), new Gson().toJson(activity.savedItems)).commit();
                    activity.nameText = "";
                    if (activity.interstitialAd != null) {
                        activity.interstitialAd.show(activity);
                    }
                    // DelayedFinishTimerTask likewise posts finish() to the UI thread once the 100
                    // ms delay ends.
                    activity.refreshTask = new DelayedFinishTimerTask(this);
                    activity.timer.schedule(activity.refreshTask, 100);
                }
            } else {
                // Reached only when the title is non-blank; the price watcher clears this error
                // once text is typed.
                activity.priceLayout.setErrorEnabled(true);
                activity.priceLayout.setError(StringDecoder.decode(""));
            }
        } else {
            // The title is checked first, so a tap with both fields blank flags only the title.
            activity.titleLayout.setErrorEnabled(true);
            activity.titleLayout.setError(StringDecoder.decode(""));
        }
    }
}
