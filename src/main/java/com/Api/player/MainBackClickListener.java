/*
 * Click handler that forwards a view tap to MainActivity.onBackPressed, so the view behaves like
 * the system back key.
 */
package com.Api.player;

import android.view.View;

class MainBackClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainBackClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
