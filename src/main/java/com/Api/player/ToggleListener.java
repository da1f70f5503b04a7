/*
 * Click handler that switches the activity's searchShown between 0 and 1, but only while the item
 * list is non-empty.
 */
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
            if (activity.searchShown == 0) {
                activity.searchShown = 1;
            }
            else {
                // Values other than 0 or 1 are left as they are; closing the search also clears
                // selectedItem, so the timer tick again sets the search icon from the list size.
                if (activity.searchShown == 1) {
                    activity.searchShown = 0;
                    activity.selectedItem = "";
                }
            }
        }
    }
}
