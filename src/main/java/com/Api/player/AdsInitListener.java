/*
 * Receives the completion callback of Google Mobile Ads SDK initialization for a PlayActivity;
 * completion triggers no further work.
 */
package com.Api.player;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

class AdsInitListener implements OnInitializationCompleteListener {

	final PlayActivity activity;
	AdsInitListener(final PlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onInitializationComplete(InitializationStatus _adsInit) {
	}
}
