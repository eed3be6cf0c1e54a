// Stand-in for Firebase's com.google.firebase.FirebaseApp: holds the application Context that the
// Remote Config stand-in reads its XML defaults with. The app's start (MyApplication) calls
// initializeApp(this); each call takes the Context it is given (a test's new Application too).
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
    private static FirebaseApp instance;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public static FirebaseApp initializeApp(Context context) {
        // Replaces any earlier app, unlike Firebase, which returns the existing default one.
        instance = new FirebaseApp(context.getApplicationContext());
        return instance;
    }

    public static FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        }
        return instance;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
