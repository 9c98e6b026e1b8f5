package com.google.android.gms.ads.reward;

/**
 * Stand-in for Google Mobile Ads' reward: what a watched rewarded video gives.
 */
public interface RewardItem {
}
