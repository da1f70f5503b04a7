/*
 * Listener passed to Mobile Ads initialization; it keeps the main activity it was built for and is
 * called once initialization finishes.
 */
package com.Api.player;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

class AdsInitListener2 implements OnInitializationCompleteListener {

    final com.Api.player.MainActivity activity;
    AdsInitListener2(com.Api.player.MainActivity activity) {
                this.activity = activity;
            }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {

    }
}
