/*
 * Child event listener that the splash activity attaches to a Firebase Realtime Database
 * reference. For added, changed and removed children it reads the key and converts the value into
 * a HashMap<String, Object>, each through a matching GenericTypeIndicator subclass. onCancelled
 * reads the error's code and message.
 */
package com.Api.player;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class SplashChildListener implements ChildEventListener {

    final SplashActivity activity;
    SplashChildListener(SplashActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onChildAdded(DataSnapshot _snapshot, String _previousKey) {
        // GenericTypeIndicator needs a concrete subclass instance, since only a subclass keeps the
        // map's type arguments at runtime.
        GenericTypeIndicator<HashMap<String, Object>> _ind = new SplashAddedTypeIndicator(this);
        String _childKey = _snapshot.getKey();
        // A child without data makes getValue return null instead of a map.
        HashMap<String, Object> _childValue = _snapshot.getValue(_ind);

    }

    @Override
    public void onChildChanged(DataSnapshot _snapshot, String _previousKey) {
        GenericTypeIndicator<HashMap<String, Object>> _ind = new SplashChangedTypeIndicator(this);
        String _childKey = _snapshot.getKey();
        HashMap<String, Object> _childValue = _snapshot.getValue(_ind);

    }

    @Override
    public void onChildMoved(DataSnapshot _snapshot, String _previousKey) {

    }

    @Override
    public void onChildRemoved(DataSnapshot _snapshot) {
        GenericTypeIndicator<HashMap<String, Object>> _ind = new SplashRemovedTypeIndicator(this);
        String _childKey = _snapshot.getKey();
        HashMap<String, Object> _childValue = _snapshot.getValue(_ind);

    }

    @Override
    public void onCancelled(DatabaseError _error) {
        // Called by Firebase when the listener is cancelled by the server, such as by a rules
        // denial; no events follow it.
        final int _errorCode = _error.getCode();
        final String _errorMessage = _error.getMessage();

    }
}
