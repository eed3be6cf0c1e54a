// Test hook of the Firebase Remote Config stand-in (not part of the Firebase API). Unset by default
// and never set by app code: while a test has set fetched values, fetchAndActivate() succeeds and
// activates them (replacing the values activated before).
package com.google.firebase.remoteconfig;

import java.util.HashMap;
import java.util.Map;

public final class RemoteConfigTestHooks {
    static Map<String, String> fetchedValues;

    private RemoteConfigTestHooks() {
    }

    /** Values the "server" answers with; null makes every fetch fail again. */
    public static void setFetchedValues(Map<String, String> values) {
        fetchedValues = values == null ? null : new HashMap<>(values);
    }

    /** No fetched values, and a fresh FirebaseRemoteConfig (no defaults, nothing activated). */
    public static void reset() {
        fetchedValues = null;
        FirebaseRemoteConfig.resetInstance();
    }
}
