/*
 * Receives child events from a Firebase Realtime Database reference on behalf of the main
 * activity. The add, change and remove callbacks each read the child's key and convert its value
 * into a HashMap<String, Object>, each through its own GenericTypeIndicator subclass. onCancelled
 * reads the error's code and message.
 */
package com.Api.player;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MainChildListener implements ChildEventListener {

    final MainActivity activity;
    MainChildListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onChildAdded(DataSnapshot _snapshot, String _previousKey) {
        // A fresh subclass instance is needed because GenericTypeIndicator captures the map type
        // only through subclassing.
        GenericTypeIndicator<HashMap<String, Object>> _ind = new MainAddedTypeIndicator(this);
        String _childKey = _snapshot.getKey();
        // getValue returns null when the child snapshot holds no data.
        HashMap<String, Object> _childValue = _snapshot.getValue(_ind);

    }

    @Override
    public void onChildChanged(DataSnapshot _snapshot, String _previousKey) {
        GenericTypeIndicator<HashMap<String, Object>> _ind = new MainChangedTypeIndicator(this);
        String _childKey = _snapshot.getKey();
        HashMap<String, Object> _childValue = _snapshot.getValue(_ind);

    }

    @Override
    public void onChildMoved(DataSnapshot _snapshot, String _previousKey) {

    }

    @Override
    public void onChildRemoved(DataSnapshot _snapshot) {
        GenericTypeIndicator<HashMap<String, Object>> _ind = new MainRemovedTypeIndicator(this);
        String _childKey = _snapshot.getKey();
        HashMap<String, Object> _childValue = _snapshot.getValue(_ind);

    }

    @Override
    public void onCancelled(DatabaseError _error) {
        // Firebase calls onCancelled when the server fails or removes this listener, for example
        // when database rules deny access.
        final int _errorCode = _error.getCode();
        final String _errorMessage = _error.getMessage();

    }
}
