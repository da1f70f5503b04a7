/*
 * Feeds the track-selection dialog's ViewPager one page per shown track type, taking order and
 * count from the dialog's trackTypesShown list and each page's fragment from its trackFragments
 * array.
 */
package com.Api.player;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.media3.common.C;

final class TrackPagerAdapter extends FragmentPagerAdapter {

  final TrackSelectionDialogFragment dialog;
  public TrackPagerAdapter(TrackSelectionDialogFragment dialog, FragmentManager fragmentManager) {
      // This behavior keeps only the visible page resumed; off-screen pages stay at STARTED.
      super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
      this.dialog = dialog;
    
  }

  @Override
  public Fragment getItem(int position) {
    // The position indexes trackTypesShown, and the resulting track type is the key into
    // trackFragments.
    return dialog.trackFragments.get(dialog.trackTypesShown.get(position));
  }

  @Override
  public int getCount() {
    return dialog.trackTypesShown.size();
  }

  @Override
  public CharSequence getPageTitle(int position) {
    @C.TrackType int trackType = dialog.trackTypesShown.get(position);
    // Titles come from the dialog's helper, which throws for any type other than video, audio or
    // text.
    return TrackSelectionDialogFragment.getTrackTypeTitle(dialog.getResources(), trackType);
  }

}
