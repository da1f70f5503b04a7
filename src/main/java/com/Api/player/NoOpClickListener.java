/*
 * Click listener whose onClick ignores the event; it only stores the activity it was given.
 */
package com.Api.player;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
    final OwnstreamActivity activity;

    NoOpClickListener(OwnstreamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}
