package com.Api.player;

import android.view.View;

class ToggleListener implements View.OnClickListener {

    final com.Api.player.MainActivity activity;
    ToggleListener(com.Api.player.MainActivity activity) {
                this.activity = activity;
            }
    @Override
    public void onClick(View _view) {
        if (activity.items.size() > 0) {
            if (activity.pageOffset == 0) {
                activity.pageOffset = 1;
            }
            else {
                if (activity.pageOffset == 1) {
                    activity.pageOffset = 0;
                    activity.selectedItem = "";
                }
            }
        }
    }
}
