// Stand-in for Firebase Realtime Database (see FirebaseDatabase): the in-process tree never fails,
// so nothing raises one; listeners still name it.
package com.google.firebase.database;

public class DatabaseError {

    private final int code;
    private final String message;

    DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
