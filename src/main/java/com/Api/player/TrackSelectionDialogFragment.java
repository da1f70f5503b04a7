/*
 * A dialog for picking a Media3 player's video, audio and text tracks, with one tab for each type
 * that has track groups. newInstanceWithTracks creates the fragment and calls initTracks, which
 * sorts the track groups by type into one TrackTypeFragment each and records the shown types in
 * order; TrackPagerAdapter reads those two collections to build the tabs. On OK, the click
 * listener created in the factory collects each tab's disabled flag and overrides, rebuilds the
 * parameters and passes them to the TracksSelectedListener. The instance is retained across
 * configuration changes.
 */
package com.Api.player;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.annotation.OptIn;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;
import androidx.media3.common.C;
import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.UnstableApi;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@OptIn(markerClass = UnstableApi.class)
public final class TrackSelectionDialogFragment extends DialogFragment {

  /**
   * This fixed order sets both the tab order and the order in which parameters are rebuilt; types
   * outside it never get a tab.
   */
  public static final ImmutableList<Integer> TRACK_TYPES = ImmutableList.of(
      C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_TEXT);

  /**
   * Creates a dialog for a given {@link Player}, whose parameters will be automatically updated
   * when tracks are selected.
   *
   * @param player The {@link Player}.
   * @param onDismissListener A dismiss listener to be invoked when the dialog is dismissed.
   */
  public static TrackSelectionDialogFragment newInstance(Player player, DialogInterface
      .OnDismissListener onDismissListener) {
    // Uses the player's current tracks and parameters, allows adaptive selection, keeps at most
    // one override per tab, and writes the result back through setTrackSelectionParameters.
    return newInstanceWithTracks(R.string.track_selection_title, player.getCurrentTracks(),
        player.getTrackSelectionParameters(), true, false, player::setTrackSelectionParameters,
        onDismissListener);
  }

  /**
   * The OK listener built here starts from the parameters passed in, so settings unrelated to the
   * three track types carry over.
   */
  public static TrackSelectionDialogFragment newInstanceWithTracks(int title, Tracks tracks,
                                                                   TrackSelectionParameters parameters, boolean allowAdaptiveSelection, boolean allowMultipleOverrides,
                                                                   TracksSelectedListener tracksSelectedListener, DialogInterface.OnDismissListener onDismissListener) {
    TrackSelectionDialogFragment fragment = new TrackSelectionDialogFragment();
    fragment.initTracks(tracks, parameters, title, allowAdaptiveSelection, allowMultipleOverrides,
        (dialog, which) -> {
          // Edits start from the parameters captured when the dialog was created, not from any
          // later player state.
          TrackSelectionParameters.Builder parametersBuilder = parameters.buildUpon();
          for (int i = 0; i < TRACK_TYPES.size(); i++) {
            @C.TrackType int trackType = TRACK_TYPES.get(i);
            // A type without a tab reads as not disabled and has no overrides, so it ends up
            // enabled with its overrides cleared.
            parametersBuilder.setTrackTypeDisabled(trackType, fragment.isTrackTypeDisabled(trackType));
                // Clearing before adding makes the tab's overrides replace the earlier ones of
                // that type instead of merging with them.
                parametersBuilder.clearOverridesOfType(trackType);
            for (TrackSelectionOverride override : fragment.getTrackOverrides(trackType).values()) {
              parametersBuilder.addOverride(override);
            }
          }
          tracksSelectedListener.onTracksSelected(parametersBuilder.build());
        },
        onDismissListener
    );
    return fragment;
  }

  private int titleId;
  /**
   * Set only by newInstanceWithTracks; run when OK is pressed.
   */
  private DialogInterface.OnClickListener onClickListener;
  /**
   * Notified of every dismissal, whether by OK, Cancel or touching outside.
   */
  private DialogInterface.OnDismissListener onDismissListener;
  /**
   * Keyed by track type, with a fragment only for types that had at least one group.
   */
  final SparseArray<TrackTypeFragment> trackFragments;
  /**
   * Types that have a tab, in TRACK_TYPES order; the index is the pager position.
   */
  final ArrayList<Integer> trackTypesShown;

  /**
   * Create a {@link TrackSelectionDialogFragment} instance.
   */
  public TrackSelectionDialogFragment() {
    trackFragments = new SparseArray<>();
    trackTypesShown = new ArrayList<>();
    // Retaining keeps the listeners and tab fragments alive across configuration changes, because
    // initTracks runs only from the factory and nothing is saved to a Bundle.
    setRetainInstance(true);
  }

  /**
   * Splits the tracks by type and creates one tab fragment for each type present.
   */
  private void initTracks(Tracks tracks, TrackSelectionParameters parameters, int titleId,
                          boolean allowAdaptiveSelection, boolean allowMultipleOverrides,
                          DialogInterface.OnClickListener onClickListener, DialogInterface.OnDismissListener onDismissListener) {
    this.titleId = titleId;
    this.onClickListener = onClickListener;
    this.onDismissListener = onDismissListener;
    for (int i = 0; i < TRACK_TYPES.size(); i++) {
      @C.TrackType int trackType = TRACK_TYPES.get(i);
      List<Tracks.Group> groups = new ArrayList<>();
      // Each type scans all groups and keeps only exact type matches, so groups of other types are
      // ignored.
      for (Tracks.Group trackGroup : tracks.getGroups()) {
        if (trackGroup.getType() == trackType) {
          groups.add(trackGroup);
        }
      }
      // Types without groups get neither a tab nor a fragment; an audio-only stream, for example,
      // yields a single audio tab.
      if (!groups.isEmpty()) {
        TrackTypeFragment trackTypeFragment = new TrackTypeFragment();
        // Each tab starts from its type's current disabled state and the global overrides, which
        // the fragment narrows down to its own groups.
        trackTypeFragment.setupTracks(groups, parameters.disabledTrackTypes.contains(trackType),
            parameters.overrides, allowAdaptiveSelection, allowMultipleOverrides);
        trackFragments.put(trackType, trackTypeFragment);
        trackTypesShown.add(trackType);
      }
    }
  }

  /**
   * Returns whether a track type is disabled.
   *
   * @return Whether the track type is disabled.
   */
  public boolean isTrackTypeDisabled(@C.TrackType int trackType) {
    // SparseArray.get returns null for a type without a tab, which counts as not disabled.
    TrackTypeFragment trackFragment = trackFragments.get(trackType);
    return trackFragment != null && trackFragment.disabled;
  }

  /**
   * Returns the {@link TrackSelectionOverride track selection overrides} for tracks of
   * type {@code trackType}.
   *
   * @param trackType The track type.
   * @return The mapping from {@link TrackGroup} to {@link TrackSelectionOverride} that define the
   *     overrides.
   */
  public Map<TrackGroup, TrackSelectionOverride> getTrackOverrides(@C.TrackType int trackType) {
    TrackTypeFragment trackFragment = trackFragments.get(trackType);
    // Returns the tab's live map, so edits made in the tab show through; types without a tab get
    // an empty immutable map.
    return trackFragment == null ? Collections.emptyMap() : trackFragment.overrides;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // The dialog itself carries only the theme and the title; its content comes from onCreateView.
    AppCompatDialog dialog = new AppCompatDialog(requireActivity(), R.style.TrackSelectionDialogThemeOverlay);
    dialog.setTitle(titleId);
    return dialog;
  }

  @Override
  public void onDismiss(DialogInterface dialogInterface) {
    // onDismissListener must be set, as newInstanceWithTracks does; a fragment built only with the
    // public constructor would throw a NullPointerException here.
    super.onDismiss(dialogInterface);
    onDismissListener.onDismiss(dialogInterface);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View dialogView = inflater.inflate(R.layout.track_selection_dialog, container, false);
    TabLayout tabLayout = dialogView.findViewById(R.id.track_tabs);
    ViewPager viewPager = dialogView.findViewById(R.id.track_pager);
    Button cancelButton = dialogView.findViewById(R.id.track_cancel);
    Button okButton = dialogView.findViewById(R.id.track_ok);

    // The tab fragments are children of this fragment, so they need the child fragment manager.
    viewPager.setAdapter(new TrackPagerAdapter(this, getChildFragmentManager()));
    tabLayout.setupWithViewPager(viewPager);
    // With only one track type there is nothing to switch between, so the tab strip is hidden.
    tabLayout.setVisibility(trackFragments.size() > 1 ? View.VISIBLE : View.GONE);
    cancelButton.setOnClickListener(v -> dismiss());
    okButton.setOnClickListener(v -> {
      // The parameters are applied first; dismiss then triggers onDismiss and the dismiss
      // listener.
      onClickListener.onClick(getDialog(), DialogInterface.BUTTON_POSITIVE);
      dismiss();
    });
    return dialogView;
  }

  /**
   * Gives the localized tab title for a track type; any type other than video, audio or text
   * throws IllegalArgumentException, which cannot happen for tabs built from TRACK_TYPES.
   */
  static String getTrackTypeTitle(Resources resources, @C.TrackType int trackType) {
    switch (trackType) {
      case C.TRACK_TYPE_VIDEO:
        return resources.getString(R.string.exo_track_selection_title_video);
      case C.TRACK_TYPE_AUDIO:
        return resources.getString(R.string.exo_track_selection_title_audio);
      case C.TRACK_TYPE_TEXT:
        return resources.getString(R.string.exo_track_selection_title_text);
      default:
        throw new IllegalArgumentException();
    }
  }



}
