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
        String cater = _charSeq.toString();
        if (!activity.dataPrefs.getString(unnamed.StringDecoder.decode(""), "").equals("")) {
            activity.items = new Gson().fromJson(activity.dataPrefs.getString(unnamed.StringDecoder.decode(""), ""), new HistoryTypeToken2(activity).getType());
            if (!cater.trim().equals("")) {
                activity.pageScore = activity.items.size();
                // Walk the list from the end so removals don't shift unvisited entries
                activity.pageRatio = activity.pageScore - 1;
                for(int _repeat = 0; _repeat < (int)(activity.pageScore); _repeat++) {
                    activity.currentPage = activity.items.get((int)activity.pageRatio).get(unnamed.StringDecoder.decode("")).toString();
                    activity.pageLabel = activity.items.get((int)activity.pageRatio).get(unnamed.StringDecoder.decode("")).toString();
                    if ((cater.length() <= activity.currentPage.length() && activity.currentPage.toLowerCase().contains(cater.toLowerCase()))) {

                    }
                    else {
                        if ((cater.length() <= activity.pageLabel.length() && activity.pageLabel.toLowerCase().contains(cater.toLowerCase()))) {

                        }
                        else {
                            activity.items.remove((int)(activity.pageRatio));
                        }
                    }
                    activity.pageRatio = activity.pageRatio - 1;
                }
                activity.recyclerView.setAdapter(new ItemAdapter(activity, activity.items));
            }
            else {
                if (!activity.dataPrefs.getString(unnamed.StringDecoder.decode(""), "").equals("")) {
                    activity.scrollPosition = Double.parseDouble(activity.dataPrefs.getString(unnamed.StringDecoder.decode(""), ""));
                    activity.recyclerView.setAdapter(new ItemAdapter(activity, activity.items));
                    ((LinearLayoutManager)activity.recyclerView.getLayoutManager()).scrollToPositionWithOffset((int)activity.scrollPosition, (int)activity.scrollPosition);
                }
                else {
                    activity.recyclerView.setAdapter(new ItemAdapter(activity, activity.items));
                }
            }
        }
        activity.selectedItem = unnamed.StringDecoder.decode("");
    }

    @Override
    public void afterTextChanged(Editable _editable) {

    }

    @Override
    public void beforeTextChanged(CharSequence _charSeq, int _start, int _count, int _after) {

    }
}
