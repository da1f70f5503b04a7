/*
 * Chrome client whose progress callback is empty, so page load progress reaches no UI; every other
 * callback keeps the WebChromeClient default.
 */
package com.Api.player;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class SilentChromeClient extends WebChromeClient {
    final PlayActivity activity;

    SilentChromeClient(PlayActivity playActivity)
    {
        this.activity = playActivity;
    }

    public void onProgressChanged(WebView view, int progress) {}
}
