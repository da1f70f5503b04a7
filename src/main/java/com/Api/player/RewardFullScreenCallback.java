/*
 * Full-screen callback attached to the shown rewarded ad. Dismissal clears the activity's
 * rewardedAd, while a failure to show or a successful show leaves state unchanged.
 */
package com.Api.player;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

class RewardFullScreenCallback extends FullScreenContentCallback {
    final RewardedAdLoader loader;

    RewardFullScreenCallback(RewardedAdLoader adLoader)
    {
        this.loader = adLoader;
    }

    public void onAdDismissedFullScreenContent()
    {
        this.loader.activity.rewardedAd = null;
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {}

    public void onAdShowedFullScreenContent() {}
}
