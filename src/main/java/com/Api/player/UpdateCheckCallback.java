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
        activity.lastSync = _data;
        try {
            JSONArray lastInfo = new JSONArray(activity.lastSync);
            JSONObject infoParams = lastInfo.getJSONObject((int)(0));
            String lastVersion = infoParams.getString(unnamed.StringDecoder.decode(""));
            String lastName = infoParams.getString(unnamed.StringDecoder.decode(""));
            String lastPages = infoParams.getString(unnamed.StringDecoder.decode(""));
            String lastDescription = infoParams.getString(unnamed.StringDecoder.decode(""));
            // A newer version exists: remember its download details and offer the update
            if (Double.parseDouble(lastVersion) > Double.parseDouble(activity.versionName)) {
                activity.userName = com.Api.player.StorageUtil.getPublicDirectoryPath(Environment.DIRECTORY_DOWNLOADS).concat(unnamed.StringDecoder.decode("").concat(lastName.concat(unnamed.StringDecoder.decode("").concat(lastVersion.concat(unnamed.StringDecoder.decode("")))))).concat("");
                activity.userPrefs.edit().putString(unnamed.StringDecoder.decode(""), activity.userName).commit();
                activity.userEmail = unnamed.StringDecoder.decode("").concat(lastName.concat(unnamed.StringDecoder.decode("").concat(lastVersion.concat(unnamed.StringDecoder.decode("").concat(""))))).concat("");
                activity.userPrefs.edit().putString(unnamed.StringDecoder.decode(""), activity.userEmail).commit();
                activity.userPrefs.edit().putString(unnamed.StringDecoder.decode(""), lastPages).commit();
                activity.userPrefs.edit().putString(unnamed.StringDecoder.decode(""), lastName).commit();
                activity.userPrefs.edit().putString(unnamed.StringDecoder.decode(""), lastDescription).commit();
                activity.userPrefs.edit().putString(unnamed.StringDecoder.decode(""), lastVersion).commit();
                activity.bannerLayout.setVisibility(View.VISIBLE);
                activity.actionText.setText(lastVersion);
                activity.countText.setText(lastVersion);
                activity.pagesText.setText(lastPages);
                activity.dialog.show();
            }
            else {
                activity.userPrefs.edit().putString(unnamed.StringDecoder.decode(""), "").commit();
                activity.userPrefs.edit().putString(unnamed.StringDecoder.decode(""), "").commit();
                activity.userPrefs.edit().putString(unnamed.StringDecoder.decode(""), "").commit();
                activity.userPrefs.edit().putString(unnamed.StringDecoder.decode(""), "").commit();
            }
            String lastImage = infoParams.getString(unnamed.StringDecoder.decode(""));

        }catch (Exception erro) {

        }
    }

    @Override
    public void onFailure(String _url, String _data) {

    }
}
