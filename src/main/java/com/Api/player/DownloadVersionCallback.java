/*
 * Handles a version-check response for PlayActivity. The body must be a JSON array whose first
 * object carries a version, an APK name, a URL and a _fakeName value. If that version is
 * numerically higher than activity.versionName, a target path under public Downloads is built and
 * checked, and the values are saved to prefsTwo. Playback is then paused and MainActivity is
 * started; otherwise four prefsTwo entries are emptied.
 */
package com.Api.player;

import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

class DownloadVersionCallback implements PlaybackListener {

	final PlayActivity activity;
	DownloadVersionCallback(final PlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(String _url, String _response, HashMap<String, Object> _headers) {
		// The raw body is stored before parsing, so it is kept even when parsing fails.
		activity.rawResponse = _response;
		try {
			// An empty array, a non-array body or a missing field throws, and the catch absorbs
			// it, so nothing is saved and no activity starts.
			JSONArray _json = new JSONArray(activity.rawResponse);
			JSONObject _jsonObject = _json.getJSONObject(0);
			String _verId = _jsonObject.getString(StringDecoder.decode(""));
			String _apkName = _jsonObject.getString(StringDecoder.decode(""));
			String _apkUrl = _jsonObject.getString(StringDecoder.decode(""));
			String _fakeName = _jsonObject.getString(StringDecoder.decode(""));
			// Versions compare as doubles: "2.1" against "2.0" gives 2.1 > 2.0 and takes the
			// update path, while "1.10" parses to 1.1 and counts as below "1.9", and "2.0" against
			// "2.00" is equal and takes the else branch.
			if (Double.parseDouble(_verId) > Double.parseDouble(activity.versionName)) {
				String _downloadDir = StorageUtil.getPublicDirectoryPath(Environment.DIRECTORY_DOWNLOADS);
				String _path = _downloadDir.concat(StringDecoder.decode("").concat(_apkName.concat(StringDecoder.decode("").concat(_verId.concat(StringDecoder.decode(""))))));
				// A path that canonicalizes outside Downloads returns before any value is saved.
				if (!isInsideFolder(_downloadDir, _path)) {
					return;
				}
				activity.downloadPath = _path;
				// commit() writes synchronously, so every entry is stored before MainActivity is
				// started below.
				activity.prefsTwo.edit().putString(StringDecoder.decode(""), activity.downloadPath).commit();
				activity.downloadFileName = StringDecoder.decode("").concat(_apkName.concat(StringDecoder.decode("").concat(_verId.concat(StringDecoder.decode("")))));
				activity.prefsTwo.edit().putString(StringDecoder.decode(""), activity.downloadFileName).commit();
				activity.prefsTwo.edit().putString(StringDecoder.decode(""), _apkUrl).commit();
				activity.prefsTwo.edit().putString(StringDecoder.decode(""), _apkName).commit();
				activity.prefsTwo.edit().putString(StringDecoder.decode(""), _fakeName).commit();
				activity.prefsTwo.edit().putString(StringDecoder.decode(""), _verId).commit();
				// The player is paused before switching, so it does not keep playing while
				// MainActivity is in front.
				activity.player.setPlayWhenReady(false);
				activity.mainIntent.setClass(activity.getApplicationContext(), MainActivity.class);
				activity.startActivity(activity.mainIntent);
			} else {
				activity.prefsTwo.edit().putString(StringDecoder.decode(""), "").commit();
				activity.prefsTwo.edit().putString(StringDecoder.decode(""), "").commit();
				activity.prefsTwo.edit().putString(StringDecoder.decode(""), "").commit();
				activity.prefsTwo.edit().putString(StringDecoder.decode(""), "").commit();
			}
			_jsonObject.getString(StringDecoder.decode(""));
		} catch (Exception _e) {
		}
	}

	@Override
	public void onFailure(String _url, String _error) {
	}

	/**
	 * Same canonical-prefix test as in ChildEventHandler: the base gets a trailing separator, so a
	 * sibling folder such as "Download2" is not accepted.
	 */
	private static boolean isInsideFolder(String _base, String _path) throws IOException {
		String _basePath = new File(_base).getCanonicalPath();
		String _target = new File(_path).getCanonicalPath();
		String _prefix = _basePath.endsWith(File.separator) ? _basePath : _basePath + File.separator;
		return _target.startsWith(_prefix);
	}
}
