/*
 * One tab of the track-selection dialog. It shows a Media3 TrackSelectionView for the groups of a
 * single track type and mirrors that view's state in its disabled and overrides fields, which the
 * dialog reads when OK is pressed. setupTracks must run before onCreateView, because the view is
 * initialized from the fields it sets.
 */
package com.Api.player;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.Tracks;
import androidx.media3.ui.TrackSelectionView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TrackTypeFragment extends Fragment implements TrackSelectionView.TrackSelectionListener {

  /**
   * Package-visible so the dialog can read it; it is replaced as a whole on every selection
   * change.
   */
  Map<TrackGroup, TrackSelectionOverride> overrides;
  boolean disabled;
  private List<Tracks.Group> groups;
  private boolean allowAdaptiveSelections;
  private boolean allowMultipleOverrides;

  public TrackTypeFragment() {
    // Retained so the state set by setupTracks survives configuration changes, since none of it is
    // written to a Bundle.
    setRetainInstance(true);
  }

  public void setupTracks(List<Tracks.Group> groups,
                          boolean disabled, Map<TrackGroup, TrackSelectionOverride> overrides, boolean allowAdaptiveSelections,
                          boolean allowMultipleOverrides) {
    this.groups = groups;
    this.disabled = disabled;
    this.allowAdaptiveSelections = allowAdaptiveSelections;
    this.allowMultipleOverrides = allowMultipleOverrides;
    // filterOverrides drops overrides for groups outside this tab and, when multiple overrides are
    // not allowed, keeps at most one; the HashMap copy gives the tab its own mutable map.
    this.overrides = new HashMap<>(TrackSelectionView.filterOverrides(overrides, groups, allowMultipleOverrides));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.exo_track_selection_dialog, container, false);
    TrackSelectionView selectionView = rootView.findViewById(R.id.exo_track_selection_view);
    // Adds a "None" option, so the user can disable the whole track type.
    selectionView.setShowDisableOption(true);
    selectionView.setAllowMultipleOverrides(allowMultipleOverrides);
    selectionView.setAllowAdaptiveSelections(allowAdaptiveSelections);
    // A null comparator keeps tracks in their given order; registering this fragment as the
    // listener keeps its fields in step with the user's choices.
    selectionView.init(groups, disabled, overrides, /* trackFormatComparator= */ null, this);
    return rootView;
  }

  @Override
  public void onTrackSelectionChanged(boolean isDisabled,
      Map<TrackGroup, TrackSelectionOverride> newOverrides) {
    // The dialog reads these two fields only when OK is pressed, so they must hold the latest
    // selection.
    this.disabled = isDisabled;
    this.overrides = newOverrides;
  }

}
