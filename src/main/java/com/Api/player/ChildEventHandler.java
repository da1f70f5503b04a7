/*
 * Reacts to Realtime Database children that describe an update for MainActivity. A new child's
 * numeric field is compared with activity.versionNumber. When the child's value is higher, a
 * target path under the public Downloads folder is built and checked; then the path, file name and
 * further child fields are saved to updatePrefs, and the banner texts are filled before the dialog
 * is shown. When the value is equal or lower, the banner is hidden and four updatePrefs entries
 * are rewritten.
 */
package com.Api.player;

import android.os.Environment;
import android.view.View;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import unnamed.StringDecoder;

class ChildEventHandler implements ChildEventListener {

	final MainActivity activity;
	ChildEventHandler(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onChildAdded(DataSnapshot _snapshot, String _previousKey) {
		GenericTypeIndicator<HashMap<String, Object>> _ind = new MapTypeToken(this);
		final String _childKey = _snapshot.getKey();
		final HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
		try {
			// The comparison uses doubles, so "1.10" parses to 1.1 and counts as lower than a
			// versionNumber of 1.9. A null snapshot value, a missing field or a non-numeric value
			// throws, and the catch below absorbs it, so prefs and UI stay untouched.
			if (Double.parseDouble(_childValue.get(StringDecoder.decode("")).toString()) > activity.versionNumber) {
				String _downloadDir = StorageUtil.getPublicDirectoryPath(Environment.DIRECTORY_DOWNLOADS);
				String _path = _downloadDir.concat(StringDecoder.decode("").concat(_childValue.get(StringDecoder.decode("")).toString().concat(StringDecoder.decode("").concat(_childValue.get(StringDecoder.decode("")).toString().concat(StringDecoder.decode(""))))));
				// If the assembled path resolves outside the Downloads folder, the method returns
				// before anything is stored or shown.
				if (!isInsideFolder(_downloadDir, _path)) {
					return;
				}
				activity.updatePath = _path;
				// Each commit() writes synchronously, so these entries are persisted before the
				// banner and dialog appear.
				activity.updatePrefs.edit().putString(StringDecoder.decode(""), activity.updatePath).commit();
				activity.updateFileName = StringDecoder.decode("").concat(_childValue.get(StringDecoder.decode("")).toString().concat(StringDecoder.decode("").concat(_childValue.get(StringDecoder.decode("")).toString().concat(StringDecoder.decode("")))));
				activity.updatePrefs.edit().putString(StringDecoder.decode(""), activity.updateFileName).commit();
				activity.updatePrefs.edit().putString(StringDecoder.decode(""), _childValue.get(StringDecoder.decode("")).toString()).commit();
				activity.updatePrefs.edit().putString(StringDecoder.decode(""), _childValue.get(StringDecoder.decode("")).toString()).commit();
				activity.updatePrefs.edit().putString(StringDecoder.decode(""), _childValue.get(StringDecoder.decode("")).toString()).commit();
				activity.updatePrefs.edit().putString(StringDecoder.decode(""), _childValue.get(StringDecoder.decode("")).toString()).commit();
				activity.bannerLayout.setVisibility(View.VISIBLE);
				activity.actionText.setText(StringDecoder.decode("").concat(_childValue.get(StringDecoder.decode("")).toString().concat(StringDecoder.decode(""))));
				activity.countText.setText(StringDecoder.decode("").concat(_childValue.get(StringDecoder.decode("")).toString().concat(StringDecoder.decode(""))));
				activity.pagesText.setText(_childValue.get(StringDecoder.decode("")).toString());
				activity.dialog.show();
			} else {
				// For an equal or lower value the banner is hidden, two entries are set to empty
				// strings, and two child fields are stored in two more.
				activity.bannerLayout.setVisibility(View.GONE);
				activity.updatePrefs.edit().putString(StringDecoder.decode(""), "").commit();
				activity.updatePrefs.edit().putString(StringDecoder.decode(""), "").commit();
				activity.updatePrefs.edit().putString(StringDecoder.decode(""), _childValue.get(StringDecoder.decode("")).toString()).commit();
				activity.updatePrefs.edit().putString(StringDecoder.decode(""), _childValue.get(StringDecoder.decode("")).toString()).commit();
			}
		} catch (Exception _e) {
		}
	}

	@Override
	public void onChildChanged(DataSnapshot _snapshot, String _previousKey) {
		GenericTypeIndicator<HashMap<String, Object>> _ind = new HashMapTypeIndicator(this);
		final String _childKey = _snapshot.getKey();
		final HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
	}

	@Override
	public void onChildMoved(DataSnapshot _snapshot, String _previousKey) {
	}

	@Override
	public void onChildRemoved(DataSnapshot _snapshot) {
		GenericTypeIndicator<HashMap<String, Object>> _ind = new HashMapTypeIndicator(this);
		final String _childKey = _snapshot.getKey();
		final HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
	}

	@Override
	public void onCancelled(DatabaseError _error) {
		final int _errorCode = _error.getCode();
		final String _errorMessage = _error.getMessage();
	}

	/**
	 * Both paths are canonicalized, which resolves "." and ".." segments and symbolic links. The
	 * base then gets a trailing separator, so with base "/sdcard/Download" the path
	 * "/sdcard/Download2/a" is rejected and "/sdcard/Download/../a" becomes "/sdcard/a" and also
	 * fails. getCanonicalPath can throw IOException, and onChildAdded's catch absorbs it.
	 */
	private static boolean isInsideFolder(String _base, String _path) throws IOException {
		String _basePath = new File(_base).getCanonicalPath();
		String _target = new File(_path).getCanonicalPath();
		String _prefix = _basePath.endsWith(File.separator) ? _basePath : _basePath + File.separator;
		return _target.startsWith(_prefix);
	}
}
