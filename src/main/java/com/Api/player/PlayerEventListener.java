/*
 * Keeps PlayActivity's playing and speedValue flags in step with the player's state, and reacts to
 * playback errors by rebuilding the player or moving to the next item.
 */
package com.Api.player;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import unnamed.StringDecoder;

class PlayerEventListener implements Player.Listener {

	final PlayActivity activity;
	PlayerEventListener(final PlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPlayerStateChanged(boolean _playWhenReady, int _playbackState) {
		switch (_playbackState) {
			// playing becomes 1 only when the player is ready and playWhenReady is set. A ready
			// but paused player leaves the flag unchanged, and buffering or idle states change
			// nothing.
			case Player.STATE_READY:
			if (_playWhenReady) {
				// đang "play"
				activity.playing = 1d;
			}
			break;
			case Player.STATE_ENDED:
			activity.playing = 0d;
			activity.speedValue = 0d;
			break;
		}
	}

	@Override
	public void onRepeatModeChanged(int _repeatMode) {
	}

	@Override
	public void onShuffleModeEnabledChanged(boolean _shuffle) {
	}

	@Override
	public void onLoadingChanged(boolean _isLoading) {
	}

	@Override
	public void onPlayerError(PlaybackException _error) {
		try {
			// For one intent cookie value, an idle or ended player is rebuilt through setupPlayer
			// when subtitleUrl is empty, or when a subtitle is set but audioUrl is empty; when
			// both URLs are set, no rebuild happens.
			if (activity.intentCookie.equals(StringDecoder.decode("PTg1"))) {
				if (activity.player.getPlaybackState() == Player.STATE_IDLE || activity.player.getPlaybackState() == Player.STATE_ENDED) {
					if (activity.subtitleUrl.equals("")) {
						activity.setupPlayer();
					} else {
						if (activity.audioUrl.equals("")) {
							activity.setupPlayer();
						}
					}
				}
			}
		} catch (Exception _e) {
		}
		// This check runs regardless of the branch above, so one error can trigger both a rebuild
		// and playNextItem when the player is idle or ended but still wants to play.
		if (activity.player != null && (activity.player.getPlaybackState() == Player.STATE_IDLE || activity.player.getPlaybackState() == Player.STATE_ENDED) && activity.player.getPlayWhenReady()) {
			activity.playNextItem();
		}
	}

	@Override
	public void onPositionDiscontinuity(int _reason) {
	}
}
