// Stand-in for the Google Mobile Ads SDK, which no registry here serves: it fetches and shows no ad.
package com.google.android.gms.ads;

/** Callbacks of an ad's life; the stand-in's AdView calls none of them. */
public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
