/*
 * Filters the main activity's stored list as the user types in the search field. On each text
 * change it reloads the list from preferences as JSON. For a non-blank query it removes entries
 * whose two decoded string fields both fail to contain that query. For a blank query it shows the
 * whole list and restores a saved scroll position. It then resets selectedItem.
 */
package com.Api.player;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;

class SearchWatcher implements TextWatcher {

    final com.Api.player.MainActivity activity;
    SearchWatcher(com.Api.player.MainActivity activity) {
                this.activity = activity;
            }

    @Override
    public void onTextChanged(CharSequence _charSeq, int _start, int _before, int _count) {
        String query = _charSeq.toString();
        // When the stored JSON string is empty, nothing is reloaded or filtered, and the current
        // list and adapter stay as they are.
        if (!activity.dataPrefs.getString(unnamed.StringDecoder.decode(""), "").equals("")) {
            // Parsing again on every change means each keystroke filters the full saved list, not
            // what the previous keystroke left.
            activity.items = new Gson().fromJson(activity.dataPrefs.getString(unnamed.StringDecoder.decode(""), ""), new HistoryTypeToken2(activity).getType());
            // A query made only of whitespace counts as blank and shows the unfiltered list.
            if (!query.trim().equals("")) {
                activity.entryCount = activity.items.size();
                // Walk the list from the end so removals don't shift unvisited entries
                activity.entryIndex = activity.entryCount - 1;
                // There is one pass per original entry while entryIndex counts down: with 3
                // entries it visits indices 2, 1, 0.
                for(int _repeat = 0; _repeat < (int)(activity.entryCount); _repeat++) {
                    // toString throws if an entry lacks the decoded key, because get then returns
                    // null.
                    activity.currentPage = activity.items.get((int)activity.entryIndex).get(unnamed.StringDecoder.decode("")).toString();
                    activity.pageLabel = activity.items.get((int)activity.entryIndex).get(unnamed.StringDecoder.decode("")).toString();
                    // The match is a case-insensitive substring test; the length check skips
                    // queries longer than the field, which could never match.
                    if ((query.length() <= activity.currentPage.length() && activity.currentPage.toLowerCase().contains(query.toLowerCase()))) {

                    }
                    else {
                        // An entry is kept if either field matches; only when both miss is it
                        // removed.
                        if ((query.length() <= activity.pageLabel.length() && activity.pageLabel.toLowerCase().contains(query.toLowerCase()))) {

                        }
                        else {
                            activity.items.remove((int)(activity.entryIndex));
                        }
                    }
                    activity.entryIndex = activity.entryIndex - 1;
                }
                activity.recyclerView.setAdapter(new ItemAdapter(activity, activity.items));
            }
            else {
                if (!activity.dataPrefs.getString(unnamed.StringDecoder.decode(""), "").equals("")) {
                    // The saved position is a numeric string truncated to int and used as both the
                    // position and the pixel offset; the layout manager must be a
                    // LinearLayoutManager, or the cast throws.
                    activity.scrollPosition = Double.parseDouble(activity.dataPrefs.getString(unnamed.StringDecoder.decode(""), ""));
                    activity.recyclerView.setAdapter(new ItemAdapter(activity, activity.items));
                    ((LinearLayoutManager)activity.recyclerView.getLayoutManager()).scrollToPositionWithOffset((int)activity.scrollPosition, (int)activity.scrollPosition);
                }
                else {
                    activity.recyclerView.setAdapter(new ItemAdapter(activity, activity.items));
                }
            }
        }
        // selectedItem is reset after every text change, whether filtering ran or not.
        activity.selectedItem = unnamed.StringDecoder.decode("");
    }

    @Override
    public void afterTextChanged(Editable _editable) {

    }

    @Override
    public void beforeTextChanged(CharSequence _charSeq, int _start, int _count, int _after) {

    }
}
