/*
 * Load callback for interstitial ads. On success it stores the ad in activity.interstitialAd and
 * attaches an InterstitialContentCallback. On failure it asks the activity to load again with the
 * same ad unit id.
 */
package com.Api.player;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

class InterstitialLoadCallback extends InterstitialAdLoadCallback {// handles interstitial load results and retries on failure
    final OwnstreamActivity activity;
    private final String adUnitId;

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) { // forwards the loaded ad
        setAd(interstitialAd);
    }

    InterstitialLoadCallback(OwnstreamActivity activity, String adUnitId) {
        super();
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    /**
     * The content callback nulls activity.interstitialAd once the ad is shown, so the null check
     * in SaveItemClickListener keeps an ad from being shown twice.
     */
    public void setAd(@NonNull InterstitialAd ad) {
        activity.interstitialAd = ad;
        activity.interstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(this));
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError error) { // retries loading interstitial after failure
        // The adUnitId kept from construction is passed back for the retry, and the field is
        // cleared so that no ad is offered until a load succeeds.
        activity.loadInterstitial(adUnitId);
        activity.interstitialAd = null;
    }
}
