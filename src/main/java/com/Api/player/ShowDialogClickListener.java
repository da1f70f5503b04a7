/*
 * Only while activity.playing is 1, a click opens the track selection dialog for the player, and
 * trackDialogOpen stays true from that moment until the dialog is dismissed.
 */
package com.Api.player;

import android.content.DialogInterface;
import android.view.View;

class ShowDialogClickListener implements View.OnClickListener {

	final PlayActivity activity;
	ShowDialogClickListener(final PlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		if (activity.playing == 1d) {
			activity.trackDialogOpen = true;
			TrackSelectionDialogFragment.newInstance(activity.player, (DialogInterface _dialogInterface) -> {
				activity.trackDialogOpen = false;
			}).show(activity.getSupportFragmentManager(), /* tag= */ null);
		}
	}
}
