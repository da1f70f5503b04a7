/*
 * Turns a WebView download request into a system DownloadManager job. The cookie that
 * CookieManager holds for the URL and the WebView's user agent are attached as request headers.
 * The file name guessed from the URL, Content-Disposition and MIME type serves as both the
 * notification title and the file name in the public Downloads folder. After enqueueing, a
 * DownloadCompleteReceiver is registered to show a message when its broadcast arrives.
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

class DownloadStartListener implements DownloadListener {

	final PlayActivity activity;
	DownloadStartListener(final PlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDownloadStart(String _urlString, String _userAgent, String _contentDisposition, String _mimeType, long _contentLength) {
		DownloadManager.Request _request = new DownloadManager.Request(Uri.parse(_urlString));
		String _cookie = CookieManager.getInstance().getCookie(_urlString);
		_request.addRequestHeader(StringDecoder.decode(""), _cookie);
		_request.addRequestHeader(StringDecoder.decode(""), _userAgent);
		_request.setDescription(StringDecoder.decode(""));
		_request.setTitle(URLUtil.guessFileName(_urlString, _contentDisposition, _mimeType));
		_request.allowScanningByMediaScanner();
		_request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
		_request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(_urlString, _contentDisposition, _mimeType));
		((DownloadManager) activity.getSystemService(StringDecoder.decode(""))).enqueue(_request);
		activity.showToast(StringDecoder.decode(""));
		DownloadCompleteReceiver _receiver = new DownloadCompleteReceiver(this);
		// Every download registers its own receiver, and each receiver unregisters itself after
		// its first broadcast.
		activity.registerReceiver(_receiver, new IntentFilter(StringDecoder.decode("")));
	}
}
