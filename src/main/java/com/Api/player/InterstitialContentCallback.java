package com.Api.player;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

class InterstitialContentCallback extends FullScreenContentCallback { // manages fullscreen ad lifecycle state
    final InterstitialLoadCallback parent;

    InterstitialContentCallback(InterstitialLoadCallback interstitialLoadCallback) {
        super();
        parent = interstitialLoadCallback;
    }

    @Override
    public void onAdShowedFullScreenContent() { // clears the ad reference once it has been shown
        parent.activity.interstitialAd = null;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
    }
}
