// Stand-in for the Google Mobile Ads SDK, which no registry here serves: it fetches and shows no ad.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    /**
     * This Builder has only build(); the SDK's Builder also takes options such as addKeyword.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
