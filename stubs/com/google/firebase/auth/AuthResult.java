// Stand-in for Firebase Authentication's sign-in result: only the type that listeners name.
package com.google.firebase.auth;

/**
 * Empty here; the real interface gives the signed-in user and credential.
 */
public interface AuthResult {
}
