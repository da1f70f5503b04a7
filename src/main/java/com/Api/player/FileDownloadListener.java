/*
 * Handles WebView downloads by turning each one into a DownloadManager request that carries the
 * stored cookies for that URL and the WebView's user agent. The file is saved under the public
 * Downloads folder with a guessed file name. The method then shows a toast and registers a new
 * DownloadCompleteReceiver2, which removes itself after its first matching broadcast.
 */
package com.Api.player;

import android.app.DownloadManager;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import unnamed.StringDecoder;

class FileDownloadListener implements DownloadListener {
    final PlayActivity activity;

    FileDownloadListener(PlayActivity playActivity)
    {
        this.activity = playActivity;
    }

    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength)
    {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // CookieManager returns null when no cookie is stored for the URL.
        String cookie = CookieManager.getInstance().getCookie(url);
        request.addRequestHeader(StringDecoder.decode(""), cookie);
        request.addRequestHeader(StringDecoder.decode(""), userAgent);
        request.setDescription(StringDecoder.decode(""));
        // guessFileName runs twice with the same arguments, so the notification title and the
        // saved file name match.
        request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimeType));
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimeType));
        ((DownloadManager)activity.getSystemService(StringDecoder.decode(""))).enqueue(request);
        activity.showToast(StringDecoder.decode(""));
        DownloadCompleteReceiver2 receiver = new DownloadCompleteReceiver2(this);
        // One receiver is registered per download, so with two downloads in flight the first
        // matching broadcast triggers both receivers.
        activity.registerReceiver(receiver, new IntentFilter(StringDecoder.decode("")));
    }
}
