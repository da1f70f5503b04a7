// stubs/: a plain stand-in for the Google Mobile Ads SDK, which no registry here serves (see README).
package com.google.android.gms.ads.initialization;

/* Stand-in for the Google Mobile Ads SDK (no registry here serves it; no ads are fetched or shown): hears that initialising is done. */
public interface OnInitializationCompleteListener {

    void onInitializationComplete(InitializationStatus status);
}
