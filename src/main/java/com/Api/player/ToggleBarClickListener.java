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
		if (!activity.currentSource.equals("")) {
			activity.playOverlay.setVisibility(View.VISIBLE);
			activity.currentSource = "";
		} else {
			activity.playOverlay.setVisibility(View.GONE);
			activity.currentSource = StringDecoder.decode("Gho=");
		}
	}
}
