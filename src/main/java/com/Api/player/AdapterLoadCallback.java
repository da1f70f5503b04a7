/*
 * Handles the playlist response for PlayActivity. The body is decrypted with the activity's AES
 * key and IV and parsed by Gson into a list of string-keyed maps. That single list then backs both
 * the PlaylistAdapter on episodeList and the ChannelAdapter on secondaryList. When prefsTwo holds
 * a non-empty key entry, key and IV are first reloaded from prefsTwo; otherwise the aesKey and
 * aesIv the activity already holds are used.
 */
package com.Api.player;

import com.google.gson.Gson;

import java.util.HashMap;

import unnamed.StringDecoder;

class AdapterLoadCallback implements PlaybackListener {

	final PlayActivity activity;
	AdapterLoadCallback(final PlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(String _url, String _response, HashMap<String, Object> _headers) {
		try {
			if (!activity.prefsTwo.getString(StringDecoder.decode("PjE/"), "").equals("")) {
				activity.aesKey = activity.prefsTwo.getString(StringDecoder.decode("PjE/"), "");
				activity.aesIv = activity.prefsTwo.getString(StringDecoder.decode("PCI="), "");
				// If decryption or Gson parsing throws, the method ends here and neither list gets
				// a new adapter, so both keep their previous contents.
				activity.episodeItems = new Gson().fromJson(activity.decryptAesPayload(_response, activity.aesKey, activity.aesIv), new AdapterListTypeToken(this).getType());
				activity.episodeList.setAdapter(new PlaylistAdapter(activity, activity.episodeItems));
				activity.secondaryList.setAdapter(new ChannelAdapter(activity, activity.episodeItems));
			} else {
				activity.episodeItems = new Gson().fromJson(activity.decryptAesPayload(_response, activity.aesKey, activity.aesIv), new FallbackListTypeToken(this).getType());
				activity.episodeList.setAdapter(new PlaylistAdapter(activity, activity.episodeItems));
				activity.secondaryList.setAdapter(new ChannelAdapter(activity, activity.episodeItems));
			}
		} catch (Exception _e) {
		}
	}

	@Override
	public void onFailure(String _url, String _error) {
	}
}
