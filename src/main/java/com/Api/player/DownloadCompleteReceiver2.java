/*
 * One-shot broadcast receiver registered by FileDownloadListener for each download. On the first
 * broadcast matching its filter it shows a toast and unregisters itself, so later broadcasts no
 * longer reach it.
 */
package com.Api.player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.StringDecoder;

class DownloadCompleteReceiver2 extends BroadcastReceiver {
    final FileDownloadListener listener;

    DownloadCompleteReceiver2(FileDownloadListener downloadListener)
    {
        this.listener = downloadListener;
    }

    public void onReceive(Context context, Intent intent)
    {
        this.listener.activity.showToast(StringDecoder.decode(""));
        this.listener.activity.unregisterReceiver(this);
    }
}
