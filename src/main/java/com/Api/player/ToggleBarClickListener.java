/*
 * With overlayState empty, a click hides playOverlay and stores the decoded marker; any other
 * value shows playOverlay and empties the state, so successive clicks alternate.
 */
package com.Api.player;

import android.view.View;

import unnamed.StringDecoder;

class ToggleBarClickListener implements View.OnClickListener {

	final PlayActivity activity;
	ToggleBarClickListener(final PlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		if (!activity.overlayState.equals("")) {
			activity.playOverlay.setVisibility(View.VISIBLE);
			activity.overlayState = "";
		} else {
			activity.playOverlay.setVisibility(View.GONE);
			activity.overlayState = StringDecoder.decode("Gho=");
		}
	}
}
