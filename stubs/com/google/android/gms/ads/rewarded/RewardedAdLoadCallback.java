// stubs/: a plain stand-in for the Google Mobile Ads SDK, which no registry here serves (see README).
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

/* Stand-in for the Google Mobile Ads SDK (no registry here serves it; no ads are fetched or shown): hears how a rewarded ad loaded. */
public abstract class RewardedAdLoadCallback {

    public void onAdLoaded(RewardedAd ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
