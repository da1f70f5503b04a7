/*
 * Load callback for a rewarded ad. A failed load clears the activity's rewardedAd. A successful
 * load stores the ad, shows it at once over the activity with RewardEarnedListener, and attaches
 * RewardFullScreenCallback, which clears the field again on dismissal.
 */
package com.Api.player;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

class RewardedAdLoader extends RewardedAdLoadCallback
{
    final PlayActivity activity;

    RewardedAdLoader(PlayActivity playActivity)
    {
        this.activity = playActivity;
    }

    public void onAdFailedToLoad(@NonNull LoadAdError error)
    {
        this.activity.rewardedAd = null;
    }

    public void onAdLoaded(@NonNull RewardedAd ad)
    {
        showRewardedAd(ad);
    }

    public void showRewardedAd(@NonNull RewardedAd ad)
    {
        this.activity.rewardedAd = ad;
        if (this.activity.rewardedAd != null) {
            this.activity.rewardedAd.show(this.activity, new RewardEarnedListener(this));
        }
        this.activity.rewardedAd.setFullScreenContentCallback(new RewardFullScreenCallback(this));
    }
}
