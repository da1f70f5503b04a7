// stubs/: a small working replacement for the Firebase Realtime Database client, which no registry here serves (see README).
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Stand-in for the Firebase Realtime Database client, which no registry here serves: an in-process
 * JSON tree loaded from the file that the system property {@code firebase.database.file} names (an
 * empty tree without one). Listeners hear their events on the main thread, as from the real service:
 * a child listener first hears every existing child as added, then what later writes
 * ({@link DatabaseReference#setValue}, {@link DatabaseReference#removeValue}) add, change or remove.
 */
public class FirebaseDatabase {

    private static FirebaseDatabase instance;
    private final String file;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Watch> watches = new ArrayList<>();
    private Object root;

    private FirebaseDatabase(String file) {
        this.file = file;
        try {
            root = file == null ? null : normalize(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("database file " + file, e);
        }
    }

    /** The database of the file that the setting names now; a new file gives a new database. */
    public static synchronized FirebaseDatabase getInstance() {
        String file = System.getProperty("firebase.database.file");
        if (instance == null || !Objects.equals(file, instance.file)) {
            instance = new FirebaseDatabase(file);
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    static Object normalize(String json) {
        return new Gson().fromJson(json, Object.class);
    }

    synchronized DataSnapshot read(String path) {
        return new DataSnapshot(key(path), valueAt(root, path));
    }

    /** One child listener on one path. */
    private static final class Watch {
        final String path;
        final ChildEventListener listener;

        Watch(String path, ChildEventListener listener) {
            this.path = path;
            this.listener = listener;
        }
    }

    synchronized void watch(DatabaseReference ref, ChildEventListener listener) {
        Watch watch = new Watch(ref.path, listener);
        watches.add(watch);
        for (DataSnapshot child : read(ref.path).getChildren()) {
            deliver(watch, () -> listener.onChildAdded(child, null));
        }
    }

    synchronized void unwatch(DatabaseReference ref, ChildEventListener listener) {
        watches.removeIf(watch -> watch.listener == listener && Objects.equals(watch.path, ref.path));
    }

    /** Posts a listener's event, which is dropped if the listener is taken off that path before it runs. */
    private void deliver(Watch watch, Runnable event) {
        post(() -> {
            synchronized (this) {
                if (!watches.contains(watch)) {
                    return;
                }
            }
            event.run();
        });
    }

    synchronized void write(String path, Object value) {
        Object before = root;
        root = replaced(root, segments(path), 0, value);
        for (Watch watch : watches) {
            announce(watch, before);
        }
    }

    void post(Runnable event) {
        mainHandler.post(event);
    }

    private void announce(Watch watch, Object before) {
        ChildEventListener listener = watch.listener;
        Map<String, Object> old = children(valueAt(before, watch.path));
        Map<String, Object> now = children(valueAt(root, watch.path));
        for (Map.Entry<String, Object> child : now.entrySet()) {
            DataSnapshot snapshot = new DataSnapshot(child.getKey(), child.getValue());
            if (!old.containsKey(child.getKey())) {
                deliver(watch, () -> listener.onChildAdded(snapshot, null));
            } else if (!Objects.equals(old.get(child.getKey()), child.getValue())) {
                deliver(watch, () -> listener.onChildChanged(snapshot, null));
            }
        }
        for (Map.Entry<String, Object> child : old.entrySet()) {
            if (!now.containsKey(child.getKey())) {
                DataSnapshot snapshot = new DataSnapshot(child.getKey(), child.getValue());
                deliver(watch, () -> listener.onChildRemoved(snapshot));
            }
        }
    }

    static Map<String, Object> children(Object value) {
        Map<String, Object> children = new LinkedHashMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                children.put(String.valueOf(entry.getKey()), entry.getValue());
            }
        } else if (value instanceof List) {
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                children.put(String.valueOf(i), list.get(i));
            }
        }
        return children;
    }

    private static Object valueAt(Object node, String path) {
        for (String segment : segments(path)) {
            node = children(node).get(segment);
        }
        return node;
    }

    /** A copy of node with value at segments[from..]; the nodes that are not on the path are shared. */
    private static Object replaced(Object node, List<String> segments, int from, Object value) {
        if (from == segments.size()) {
            return value;
        }
        Map<String, Object> copy = children(node);
        Object child = replaced(copy.get(segments.get(from)), segments, from + 1, value);
        if (child == null) {
            copy.remove(segments.get(from));
        } else {
            copy.put(segments.get(from), child);
        }
        return copy.isEmpty() ? null : copy;
    }

    private static List<String> segments(String path) {
        List<String> segments = new ArrayList<>();
        for (String segment : (path == null ? "" : path).split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return Collections.unmodifiableList(segments);
    }

    private static String key(String path) {
        List<String> segments = segments(path);
        return segments.isEmpty() ? null : segments.get(segments.size() - 1);
    }
}
