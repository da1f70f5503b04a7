// stubs/: a small working replacement for the Firebase Realtime Database client, which no registry here serves (see README).
package com.google.firebase.database;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Stand-in for the Firebase client's immutable view of one node of the database (see {@link FirebaseDatabase}). */
public class DataSnapshot {

    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    /** The node converted to the type that the indicator's subclass names, as the real client does. */
    public <T> T getValue(GenericTypeIndicator<T> indicator) {
        if (value == null) {
            return null;
        }
        ParameterizedType type = (ParameterizedType) indicator.getClass().getGenericSuperclass();
        Gson gson = new Gson();
        return gson.fromJson(gson.toJsonTree(value), type.getActualTypeArguments()[0]);
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        for (Map.Entry<String, Object> child : FirebaseDatabase.children(value).entrySet()) {
            children.add(new DataSnapshot(child.getKey(), child.getValue()));
        }
        return children;
    }
}
