// Stand-in for the Google Mobile Ads SDK, which no registry here serves: it fetches and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * initialize never calls its listener here, whereas the SDK calls onInitializationComplete once
 * initialisation ends.
 */
public class MobileAds {
    private MobileAds() {
    }

    /** Starts nothing: there is no SDK to initialise. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
    }
}
