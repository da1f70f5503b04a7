package com.Api.player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.StringDecoder;

// Shows a message once the download broadcast arrives, then unregisters itself.
class DownloadCompleteReceiver extends BroadcastReceiver {

	final DownloadStartListener owner;
	DownloadCompleteReceiver(final DownloadStartListener owner) {
		this.owner = owner;
	}

	@Override
	public void onReceive(Context _context, Intent _intent) {
		owner.activity.showToast(StringDecoder.decode(""));
		owner.activity.unregisterReceiver(this);
	}
}
