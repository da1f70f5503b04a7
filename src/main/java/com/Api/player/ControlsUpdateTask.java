/*
 * Timer task that refreshes PlayActivity's player controls: each run posts a new ControlsRefresher
 * carrying the nine stored icons and texts.
 */
package com.Api.player;

import android.widget.ImageView;
import android.widget.TextView;

import java.util.TimerTask;

class ControlsUpdateTask extends TimerTask {

	final PlayActivity activity;
	private final ImageView stopIcon;
	private final ImageView settingsIcon;
	private final ImageView pipIcon;
	private final ImageView tracksIcon;
	private final ImageView fullscreenIcon;
	private final ImageView lockIcon;
	private final ImageView castIcon;
	private final TextView titleText;
	private final TextView subtitleText;

	ControlsUpdateTask(final PlayActivity activity, final ImageView stop, final ImageView settings, final ImageView pip, final ImageView tracks, final ImageView fullscreen,
		final ImageView lock, final ImageView cast, final TextView title, final TextView subtitle) {
		this.activity = activity;
		this.stopIcon = stop;
		this.settingsIcon = settings;
		this.pipIcon = pip;
		this.tracksIcon = tracks;
		this.fullscreenIcon = fullscreen;
		this.lockIcon = lock;
		this.castIcon = cast;
		this.titleText = title;
		this.subtitleText = subtitle;
	}

	@Override
	public void run() {
		// TimerTask.run executes on the timer's background thread, and Android views may only be
		// changed on the UI thread, so the refresh is handed over through runOnUiThread.
		activity.runOnUiThread(new ControlsRefresher(this, stopIcon, settingsIcon, pipIcon, tracksIcon, fullscreenIcon, lockIcon, castIcon, titleText, subtitleText));
	}
}
