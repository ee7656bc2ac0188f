// Stand-in for Firebase Authentication, a sign-in service that is not rebuilt here.
// The signed-in account comes from the system properties firebase.auth.uid and
// firebase.auth.email; with no uid set nobody is signed in.
package com.google.firebase.auth;

public class FirebaseAuth {

    private static final FirebaseAuth auth = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return auth;
    }

    public FirebaseUser getCurrentUser() {
        String uid = System.getProperty("firebase.auth.uid");
        return uid == null ? null : new FirebaseUser(uid, System.getProperty("firebase.auth.email"));
    }
}
