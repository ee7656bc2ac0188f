// Stand-in for Firebase Realtime Database, a server that can't be had here: the data tree lives in
// this process, one per process. Its first content is the JSON file named by the system property
// firebase.database.file (empty when none is set). As the real client does, it tells listeners
// later, on the main thread, never inside the call that changed the data.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    private final Map<String, Object> root = new HashMap<>();
    private final List<String> listenedPaths = new ArrayList<>();
    private final List<ChildEventListener> childListeners = new ArrayList<>();
    private long lastPushKey;

    private FirebaseDatabase(String file) {
        if (file == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
            root.putAll(fromJson(json));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("cannot read the database file " + file, e);
        }
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase(System.getProperty("firebase.database.file"));
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    String pushKey() {
        // Keys are a dash and 17 digits from the clock in microseconds, each larger than the last
        // within the process, where the real client makes 20-character ids from the time and
        // random characters.
        lastPushKey = Math.max(lastPushKey + 1, System.currentTimeMillis() * 1000);
        return String.format("-%017d", lastPushKey);
    }

    void update(String path, Map<String, Object> children) {
        List<Map<String, Object>> before = new ArrayList<>();
        for (String listened : listenedPaths) {
            before.add(children(listened));
        }
        // Keys may hold '/' to reach deeper places. Overlapping keys are applied in map order
        // here, where the real client refuses an update in which one path is an ancestor of
        // another.
        for (Map.Entry<String, Object> child : children.entrySet()) {
            set(names(path + "/" + child.getKey()), child.getValue());
        }
        for (int i = 0; i < listenedPaths.size(); i++) {
            tell(childListeners.get(i), before.get(i), children(listenedPaths.get(i)));
        }
    }

    void addChildEventListener(String path, ChildEventListener listener) {
        listenedPaths.add(path);
        childListeners.add(listener);
        tell(listener, new HashMap<>(), children(path));
    }

    void removeChildEventListener(ChildEventListener listener) {
        int i = childListeners.indexOf(listener);
        if (i >= 0) {
            listenedPaths.remove(i);
            childListeners.remove(i);
        }
    }

    void addListenerForSingleValueEvent(String path, String key, ValueEventListener listener) {
        DataSnapshot snapshot = new DataSnapshot(key, copy(get(path)));
        post(() -> listener.onDataChange(snapshot));
    }

    static List<String> names(String path) {
        List<String> names = new ArrayList<>();
        for (String name : path.split("/")) {
            if (!name.isEmpty()) {
                names.add(name);
            }
        }
        return names;
    }

    /** A deep copy in which every node is a HashMap, as getValue gives it. */
    static Object copy(Object value) {
        if (!(value instanceof Map)) {
            return value;
        }
        HashMap<String, Object> node = new HashMap<>();
        for (Map.Entry<?, ?> child : ((Map<?, ?>) value).entrySet()) {
            if (child.getValue() != null) {
                node.put(String.valueOf(child.getKey()), copy(child.getValue()));
            }
        }
        return node;
    }

    private Object get(String path) {
        Object node = root;
        for (String name : names(path)) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(name) : null;
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    private void set(List<String> names, Object value) {
        Map<String, Object> node = root;
        for (String name : names.subList(0, names.size() - 1)) {
            if (!(node.get(name) instanceof Map)) {
                node.put(name, new HashMap<String, Object>());
            }
            node = (Map<String, Object>) node.get(name);
        }
        String last = names.get(names.size() - 1);
        if (value == null) {
            node.remove(last);
        } else {
            node.put(last, copy(value));
        }
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> children(String path) {
        Object node = copy(get(path));
        return node instanceof Map ? (Map<String, Object>) node : new HashMap<>();
    }

    /**
     * Only removals, additions and changes are posted, removals first; onChildMoved never fires.
     * Children come in plain string key order, where the real client puts integer keys first in
     * numeric order.
     */
    private static void tell(ChildEventListener listener, Map<String, Object> before, Map<String, Object> now) {
        for (String key : new TreeMap<>(before).keySet()) {
            if (!now.containsKey(key)) {
                DataSnapshot removed = new DataSnapshot(key, before.get(key));
                post(() -> listener.onChildRemoved(removed));
            }
        }
        String previous = null;
        for (String key : new TreeMap<>(now).keySet()) {
            DataSnapshot snapshot = new DataSnapshot(key, now.get(key));
            String previousKey = previous;
            if (!before.containsKey(key)) {
                post(() -> listener.onChildAdded(snapshot, previousKey));
            } else if (!before.get(key).equals(now.get(key))) {
                post(() -> listener.onChildChanged(snapshot, previousKey));
            }
            previous = key;
        }
    }

    private static void post(Runnable event) {
        new Handler(Looper.getMainLooper()).post(event);
    }

    private static Map<String, Object> fromJson(JSONObject json) throws JSONException {
        Map<String, Object> node = new HashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = json.get(key);
            if (value instanceof JSONObject) {
                node.put(key, fromJson((JSONObject) value));
            } else if (value instanceof Integer) {
                node.put(key, ((Integer) value).longValue());
            } else if (value != JSONObject.NULL) {
                node.put(key, value);
            }
        }
        return node;
    }
}
