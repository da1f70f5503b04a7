/*
 * Callback that receives the rebuilt track selection parameters once the user confirms the track
 * dialog.
 */
package com.Api.player;

import androidx.media3.common.TrackSelectionParameters;

public interface TracksSelectedListener {

    void onTracksSelected(TrackSelectionParameters parameters);
}
