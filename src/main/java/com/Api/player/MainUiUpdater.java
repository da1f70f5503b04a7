/*
 * Runs on the UI thread at each timer tick and brings the main screen's views in line with the
 * activity's state fields.
 */
package com.Api.player;

import android.view.View;

class MainUiUpdater implements Runnable {

    final MainTimerTask task;
    MainUiUpdater(MainTimerTask task) {
                this.task = task;
            }

    @Override
    public void run() {
        // Any positive searchShown shows the search input; zero or less hides it and frees its
        // space.
        if (task.activity.searchShown > 0) {
            task.activity.inputLayout.setVisibility(View.VISIBLE);
        }
        else {
            task.activity.inputLayout.setVisibility(View.GONE);
        }
        // The search icon is updated only when nothing is selected, and it appears only if the
        // list has entries.
        if (task.activity.selectedItem.equals("")) {
            if (task.activity.items.size() > 0) {
                task.activity.searchIcon.setVisibility(View.VISIBLE);
            }
            else {
                task.activity.searchIcon.setVisibility(View.GONE);
            }
        }
        // listChanged acts as a one-shot flag: it is reset first, so the adapter is rebuilt once
        // per change and not at every tick.
        if (task.activity.listChanged == 1) {
            task.activity.listChanged = 0;
            task.activity.recyclerView.setAdapter(new ItemAdapter(task.activity, task.activity.items));
        }
    }
}
