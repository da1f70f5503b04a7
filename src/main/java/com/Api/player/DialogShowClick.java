/*
 * Click handler that shows the activity's fullscreenDialog, which must already be built before the
 * first click.
 */
package com.Api.player;

import android.view.View;

class DialogShowClick implements View.OnClickListener {
    final PlayActivity activity;

    DialogShowClick(PlayActivity playActivity)
    {
        activity = playActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.fullscreenDialog.show();
    }
}
