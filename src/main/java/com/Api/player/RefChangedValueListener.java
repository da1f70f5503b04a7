/*
 * One-time value listener started by RefChildListener when a child changes. It rebuilds
 * PlayActivity.extraItems from every child of the snapshot and then inspects the changed child's
 * map. On one match it saves extraItems as JSON in prefs, copies three fields into appLabel,
 * appPackage and appVersionCode, and calls launchExternalApp with a fourth field. On another
 * match, and only if launchPackage is not empty, it cancels countdownTask and dismisses
 * progressDialog.
 */
package com.Api.player;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import unnamed.StringDecoder;

class RefChangedValueListener implements ValueEventListener {
    final RefChildListener listener;
    /**
     * Map of the child whose change started this read, captured when the listener was created.
     */
    private final HashMap snapshotMap;

    RefChangedValueListener(RefChildListener listener, HashMap data) {
        this.listener = listener;
        this.snapshotMap = data;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // Replacing the list first means a partial read still leaves a fresh list holding the
        // children parsed before the failure.
        listener.activity.extraItems = new ArrayList<>();
        try {
            GenericTypeIndicator<HashMap<String, Object>> indicator = new RefChangedChildTypeToken(this);
            Iterator<DataSnapshot> iterator = snapshot.getChildren().iterator();
            while (iterator.hasNext()) {
                HashMap<String, Object> data = iterator.next().getValue(indicator);
                listener.activity.extraItems.add(data);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Outside the try, so a missing key in the captured map throws to the caller.
        if (snapshotMap.get(StringDecoder.decode("")).toString().equals(StringDecoder.decode(""))) {
            listener.activity.prefs.edit().putString(StringDecoder.decode(""), new Gson().toJson(listener.activity.extraItems)).commit();
            listener.activity.appLabel = snapshotMap.get(StringDecoder.decode("")).toString();
            listener.activity.appPackage = snapshotMap.get(StringDecoder.decode("")).toString();
            listener.activity.appVersionCode = snapshotMap.get(StringDecoder.decode("")).toString();
            listener.activity.launchExternalApp(snapshotMap.get(StringDecoder.decode("")).toString());
            // The return keeps the launch path and the countdown path from both running.
            return;
        }
        // The && skips the launchPackage check whenever the field does not match.
        if (snapshotMap.get(StringDecoder.decode("")).toString().equals(StringDecoder.decode("")) && !listener.activity.launchPackage.equals("")) {
            listener.activity.countdownTask.cancel();
            listener.activity.progressDialog.dismiss();
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
