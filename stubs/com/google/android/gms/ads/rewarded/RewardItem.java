// stubs/: a plain stand-in for the Google Mobile Ads SDK, which no registry here serves (see README).
package com.google.android.gms.ads.rewarded;

/* Stand-in for the Google Mobile Ads SDK (no registry here serves it; no ads are fetched or shown): the reward of a rewarded ad. */
public class RewardItem {

    public int getAmount() {
        return 1;
    }

    public String getType() {
        return "";
    }
}
