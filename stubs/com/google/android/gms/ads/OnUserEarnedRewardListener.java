// stubs/: a plain stand-in for the Google Mobile Ads SDK, which no registry here serves (see README).
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

/* Stand-in for the Google Mobile Ads SDK (no registry here serves it; no ads are fetched or shown): hears the reward of a shown rewarded ad. */
public interface OnUserEarnedRewardListener {

    void onUserEarnedReward(RewardItem item);
}
