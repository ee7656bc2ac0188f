// Stand-in for Firebase Realtime Database (see FirebaseDatabase): names the type that getValue gives.
package com.google.firebase.database;

public abstract class GenericTypeIndicator<T> {
}
