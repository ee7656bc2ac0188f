// Stand-in for Firebase's app object: the stand-ins below need no set-up, so this only answers the call.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

    private static final FirebaseApp app = new FirebaseApp();

    /**
     * The context is ignored; the real call builds the default app from options in the app's
     * resources.
     */
    public static FirebaseApp initializeApp(Context context) {
        return app;
    }
}
