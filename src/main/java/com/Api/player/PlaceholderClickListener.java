/*
 * Click listener with an empty onClick; its only state is the activity passed to the constructor.
 */
package com.Api.player;

import android.view.View;

class PlaceholderClickListener implements View.OnClickListener {
    final OwnstreamActivity activity;

    PlaceholderClickListener(OwnstreamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

    }
}
