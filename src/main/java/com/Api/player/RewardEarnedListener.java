/*
 * Reward callback that RewardedAdLoader passes to show(). Earning a reward changes no field in
 * this class or in the activity.
 */
package com.Api.player;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

class RewardEarnedListener
        implements OnUserEarnedRewardListener
{
    final RewardedAdLoader loader;

    RewardEarnedListener(RewardedAdLoader adLoader)
    {
        this.loader = adLoader;
    }

    public void onUserEarnedReward(@NonNull RewardItem item)
    {
        item.getAmount();
        item.getType();
    }
}
