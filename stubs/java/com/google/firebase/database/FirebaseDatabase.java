package com.google.firebase.database;

/*
 * Stand-in for Firebase Realtime Database's FirebaseDatabase: one in-memory tree per process.
 * A node is absent (null), a value (Integer, Long, String, ...) or a TreeMap of its children by
 * key; an object is stored as the map of its fields. Writes copy the maps along their path and
 * never change a stored map, so a snapshot may share the tree. A listener hears the value at its
 * path once at once and again whenever a write changes it, always through the main looper, until
 * it is removed (a value on its way to it then is dropped).
 */

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private final Map<ValueEventListener, List<String>> listeners = new LinkedHashMap<>();
    private Object root;
    private long pushCount;

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    /** Empty segments are dropped: "a//b/" is "a/b". */
    public DatabaseReference getReference(String path) {
        List<String> segments = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return new DatabaseReference(this, segments);
    }

    /** Fixed-width increasing numbers, so later keys sort after earlier ones. */
    synchronized String newPushKey() {
        return String.format(Locale.ROOT, "-%019d", ++pushCount);
    }

    /** Stores value (null removes the node) and tells every listener whose value changed. */
    synchronized void write(List<String> path, Object value) {
        Object before = root;
        root = put(root, path, 0, value);
        for (Map.Entry<ValueEventListener, List<String>> listening : listeners.entrySet()) {
            Object now = get(root, listening.getValue());
            if (!Objects.equals(get(before, listening.getValue()), now)) {
                deliver(listening.getKey(), now);
            }
        }
    }

    synchronized void listen(List<String> path, ValueEventListener listener) {
        listeners.put(listener, path);
        deliver(listener, get(root, path));
    }

    synchronized void unlisten(List<String> path, ValueEventListener listener) {
        listeners.remove(listener, path);
    }

    private synchronized boolean isListening(ValueEventListener listener) {
        return listeners.containsKey(listener);
    }

    @SuppressWarnings("unchecked")
    private static Object put(Object node, List<String> path, int depth, Object value) {
        if (depth == path.size()) {
            return value;
        }
        TreeMap<String, Object> children = node instanceof TreeMap
                ? new TreeMap<>((TreeMap<String, Object>) node) : new TreeMap<String, Object>();
        String key = path.get(depth);
        Object child = put(children.get(key), path, depth + 1, value);
        if (child == null) {
            children.remove(key);
        } else {
            children.put(key, child);
        }
        return children.isEmpty() ? null : children;
    }

    private static Object get(Object node, List<String> path) {
        for (String key : path) {
            if (!(node instanceof TreeMap)) {
                return null;
            }
            node = ((TreeMap<?, ?>) node).get(key);
        }
        return node;
    }

    private void deliver(final ValueEventListener listener, Object value) {
        final DataSnapshot snapshot = new DataSnapshot(value);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (isListening(listener)) {
                    listener.onDataChange(snapshot);
                }
            }
        });
    }
}
