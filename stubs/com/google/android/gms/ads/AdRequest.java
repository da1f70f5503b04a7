// stubs/: a plain stand-in for the Google Mobile Ads SDK, which no registry here serves (see README).
package com.google.android.gms.ads;

/* Stand-in for the Google Mobile Ads SDK (no registry here serves it; no ads are fetched or shown): an empty request. */
public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
