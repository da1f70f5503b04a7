/*
 * Click handler that hands any tap on its view to the stored OwnstreamActivity's onBackPressed.
 */
package com.Api.player;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final OwnstreamActivity activity;

    BackClickListener(OwnstreamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed(); // simple back button behavior
    }
}
