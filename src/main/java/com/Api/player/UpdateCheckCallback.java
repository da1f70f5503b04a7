/*
 * Handles the response of an update check for the main activity. onResult stores the raw response,
 * parses it as a JSON array and reads four decoded-key strings from its first object. If
 * lastVersion is numerically greater than the activity's versionName, it builds a download path
 * and a file name, saves them in the update preferences along with the other strings, fills the
 * banner texts and shows the dialog. Otherwise it writes empty strings to four decoded preference
 * keys.
 */
package com.Api.player;

import android.os.Environment;
import android.view.View;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

class UpdateCheckCallback implements PlaybackListener {

    final com.Api.player.MainActivity activity;
    UpdateCheckCallback(com.Api.player.MainActivity activity) {
                this.activity = activity;
            }
    @Override
    public void onResult(String _url, String _data, HashMap<String, Object> _imagePaths) {
        // The raw response is kept on the activity even when it later fails to parse.
        activity.updateResponse = _data;
        try {
            // An empty array, a missing key or a non-numeric version throws before anything is
            // saved, and the catch below drops the exception.
            JSONArray lastInfo = new JSONArray(activity.updateResponse);
            JSONObject infoParams = lastInfo.getJSONObject(0);
            String lastVersion = infoParams.getString(unnamed.StringDecoder.decode(""));
            String lastName = infoParams.getString(unnamed.StringDecoder.decode(""));
            String lastPages = infoParams.getString(unnamed.StringDecoder.decode(""));
            String lastDescription = infoParams.getString(unnamed.StringDecoder.decode(""));
            // A newer version exists: remember its download details and offer the update
            if (Double.parseDouble(lastVersion) > Double.parseDouble(activity.versionName)) {
                // Versions are compared as doubles, not part by part: "1.10" parses to 1.1, which
                // is not greater than "1.2". The path is the public Downloads directory followed
                // by decoded pieces joined around lastName and lastVersion.
                activity.updatePath = com.Api.player.StorageUtil.getPublicDirectoryPath(Environment.DIRECTORY_DOWNLOADS).concat(unnamed.StringDecoder.decode("").concat(lastName.concat(unnamed.StringDecoder.decode("").concat(lastVersion.concat(unnamed.StringDecoder.decode("")))))).concat("");
                // commit writes synchronously before it returns; each entry here gets its own edit
                // and commit, so the values are saved one at a time.
                activity.updatePrefs.edit().putString(unnamed.StringDecoder.decode(""), activity.updatePath).commit();
                // The file name is built from lastName and lastVersion joined by decoded pieces,
                // without the directory.
                activity.updateFileName = unnamed.StringDecoder.decode("").concat(lastName.concat(unnamed.StringDecoder.decode("").concat(lastVersion.concat(unnamed.StringDecoder.decode("").concat(""))))).concat("");
                activity.updatePrefs.edit().putString(unnamed.StringDecoder.decode(""), activity.updateFileName).commit();
                activity.updatePrefs.edit().putString(unnamed.StringDecoder.decode(""), lastPages).commit();
                activity.updatePrefs.edit().putString(unnamed.StringDecoder.decode(""), lastName).commit();
                activity.updatePrefs.edit().putString(unnamed.StringDecoder.decode(""), lastDescription).commit();
                activity.updatePrefs.edit().putString(unnamed.StringDecoder.decode(""), lastVersion).commit();
                activity.bannerLayout.setVisibility(View.VISIBLE);
                // actionText and countText both receive the version string, while pagesText gets
                // lastPages.
                activity.actionText.setText(lastVersion);
                activity.countText.setText(lastVersion);
                activity.pagesText.setText(lastPages);
                activity.dialog.show();
            }
            else {
                // With no newer version, these four decoded entries are set to empty strings, so
                // later reads of them return empty text.
                activity.updatePrefs.edit().putString(unnamed.StringDecoder.decode(""), "").commit();
                activity.updatePrefs.edit().putString(unnamed.StringDecoder.decode(""), "").commit();
                activity.updatePrefs.edit().putString(unnamed.StringDecoder.decode(""), "").commit();
                activity.updatePrefs.edit().putString(unnamed.StringDecoder.decode(""), "").commit();
            }
            String lastImage = infoParams.getString(unnamed.StringDecoder.decode(""));

        }catch (Exception erro) {

        }
    }

    @Override
    public void onFailure(String _url, String _data) {

    }
}
