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
	public void onChildAdded(DataSnapshot _param1, String _param2) {
		GenericTypeIndicator<HashMap<String, Object>> _ind = new MapTypeToken(this);
		final String _childKey = _param1.getKey();
		final HashMap<String, Object> _childValue = _param1.getValue(_ind);
		try {
			if (Double.parseDouble(_childValue.get(StringDecoder.decode("")).toString()) > activity.loadedCount) {
				String _downloadDir = StorageUtil.getPublicDirectoryPath(Environment.DIRECTORY_DOWNLOADS);
				String _path = _downloadDir.concat(StringDecoder.decode("").concat(_childValue.get(StringDecoder.decode("")).toString().concat(StringDecoder.decode("").concat(_childValue.get(StringDecoder.decode("")).toString().concat(StringDecoder.decode(""))))));
				if (!isInsideFolder(_downloadDir, _path)) {
					return;
				}
				activity.userName = _path;
				activity.userPrefs.edit().putString(StringDecoder.decode(""), activity.userName).commit();
				activity.userEmail = StringDecoder.decode("").concat(_childValue.get(StringDecoder.decode("")).toString().concat(StringDecoder.decode("").concat(_childValue.get(StringDecoder.decode("")).toString().concat(StringDecoder.decode("")))));
				activity.userPrefs.edit().putString(StringDecoder.decode(""), activity.userEmail).commit();
				activity.userPrefs.edit().putString(StringDecoder.decode(""), _childValue.get(StringDecoder.decode("")).toString()).commit();
				activity.userPrefs.edit().putString(StringDecoder.decode(""), _childValue.get(StringDecoder.decode("")).toString()).commit();
				activity.userPrefs.edit().putString(StringDecoder.decode(""), _childValue.get(StringDecoder.decode("")).toString()).commit();
				activity.userPrefs.edit().putString(StringDecoder.decode(""), _childValue.get(StringDecoder.decode("")).toString()).commit();
				activity.bannerLayout.setVisibility(View.VISIBLE);
				activity.actionText.setText(StringDecoder.decode("").concat(_childValue.get(StringDecoder.decode("")).toString().concat(StringDecoder.decode(""))));
				activity.countText.setText(StringDecoder.decode("").concat(_childValue.get(StringDecoder.decode("")).toString().concat(StringDecoder.decode(""))));
				activity.pagesText.setText(_childValue.get(StringDecoder.decode("")).toString());
				activity.dialog.show();
			} else {
				activity.bannerLayout.setVisibility(View.GONE);
				activity.userPrefs.edit().putString(StringDecoder.decode(""), "").commit();
				activity.userPrefs.edit().putString(StringDecoder.decode(""), "").commit();
				activity.userPrefs.edit().putString(StringDecoder.decode(""), _childValue.get(StringDecoder.decode("")).toString()).commit();
				activity.userPrefs.edit().putString(StringDecoder.decode(""), _childValue.get(StringDecoder.decode("")).toString()).commit();
			}
		} catch (Exception _e) {
		}
	}

	@Override
	public void onChildChanged(DataSnapshot _param1, String _param2) {
		GenericTypeIndicator<HashMap<String, Object>> _ind = new HashMapTypeIndicator(this);
		final String _childKey = _param1.getKey();
		final HashMap<String, Object> _childValue = _param1.getValue(_ind);
	}

	@Override
	public void onChildMoved(DataSnapshot _param1, String _param2) {
	}

	@Override
	public void onChildRemoved(DataSnapshot _param1) {
		GenericTypeIndicator<HashMap<String, Object>> _ind = new HashMapTypeIndicator(this);
		final String _childKey = _param1.getKey();
		final HashMap<String, Object> _childValue = _param1.getValue(_ind);
	}

	@Override
	public void onCancelled(DatabaseError _param1) {
		final int _errorCode = _param1.getCode();
		final String _errorMessage = _param1.getMessage();
	}

	private static boolean isInsideFolder(String _base, String _path) throws IOException {
		String _basePath = new File(_base).getCanonicalPath();
		String _target = new File(_path).getCanonicalPath();
		String _prefix = _basePath.endsWith(File.separator) ? _basePath : _basePath + File.separator;
		return _target.startsWith(_prefix);
	}
}
