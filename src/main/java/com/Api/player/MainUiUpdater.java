package com.Api.player;

import android.view.View;

class MainUiUpdater implements Runnable {

    final MainTimerTask task;
    MainUiUpdater(MainTimerTask task) {
                this.task = task;
            }

    @Override
    public void run() {
        if (task.activity.pageOffset > 0) {
            task.activity.inputLayout.setVisibility(View.VISIBLE);
        }
        else {
            task.activity.inputLayout.setVisibility(View.GONE);
        }
        if (task.activity.selectedItem.equals("")) {
            if (task.activity.items.size() > 0) {
                task.activity.backImage.setVisibility(View.VISIBLE);
            }
            else {
                task.activity.backImage.setVisibility(View.GONE);
            }
        }
        if (task.activity.totalScore == 1) {
            task.activity.totalScore = 0;
            task.activity.recyclerView.setAdapter(new ItemAdapter(task.activity, task.activity.items));
        }
    }
}
