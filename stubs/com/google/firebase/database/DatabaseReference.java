// Stand-in for Firebase Realtime Database (see FirebaseDatabase): a place in the data tree.
package com.google.firebase.database;

import java.util.List;
import java.util.Map;

public class DatabaseReference {

    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String name) {
        // Names go unchecked here; the real client throws on names holding '.', '#', '$', '[' or
        // ']'.
        return new DatabaseReference(database, path + "/" + name);
    }

    /** A new child whose key sorts after every key pushed before it. */
    public DatabaseReference push() {
        return child(database.pushKey());
    }

    public String getKey() {
        List<String> names = FirebaseDatabase.names(path);
        return names.isEmpty() ? null : names.get(names.size() - 1);
    }

    /** Sets each given child under this place; a null value removes that child. */
    public void updateChildren(Map<String, Object> children) {
        database.update(path, children);
    }

    public void addChildEventListener(ChildEventListener listener) {
        database.addChildEventListener(path, listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        database.removeChildEventListener(listener);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.addListenerForSingleValueEvent(path, getKey(), listener);
    }
}
