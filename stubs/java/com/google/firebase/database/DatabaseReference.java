package com.google.firebase.database;

/*
 * Stand-in for Firebase Realtime Database's DatabaseReference: a path in FirebaseDatabase's
 * in-memory tree. setValue keeps a number or string as it is and any other object as a map of
 * its non-static fields (null fields left out); null removes the node.
 */

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class DatabaseReference {

    private final FirebaseDatabase database;
    private final List<String> path;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    /** A child under a new key that sorts after every key pushed before it. */
    public DatabaseReference push() {
        List<String> child = new ArrayList<>(path);
        child.add(database.newPushKey());
        return new DatabaseReference(database, child);
    }

    public void setValue(Object value) {
        database.write(path, toStored(value));
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listen(path, listener);
        return listener;
    }

    /** The listener, added at this path, hears nothing more from it. */
    public void removeEventListener(ValueEventListener listener) {
        database.unlisten(path, listener);
    }

    private static Object toStored(Object value) {
        if (value == null || value instanceof Number || value instanceof String || value instanceof Boolean) {
            return value;
        }
        TreeMap<String, Object> fields = new TreeMap<>();
        try {
            for (Class<?> type = value.getClass(); type != Object.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                        field.setAccessible(true);
                        if (field.get(value) != null) {
                            fields.put(field.getName(), field.get(value));
                        }
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return fields.isEmpty() ? null : fields;
    }
}
