// Stand-in for the Google Mobile Ads reward item.
package com.google.android.gms.ads.rewarded;

public class RewardItem {
    /**
     * These are fixed values; the SDK returns the ad unit's configured reward.
     */
    public int getAmount() {
        return 1;
    }

    public String getType() {
        return "reward";
    }
}
