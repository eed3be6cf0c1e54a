// Stand-in for Firebase's com.google.firebase.remoteconfig.FirebaseRemoteConfigValue.
package com.google.firebase.remoteconfig;

/**
 * Lacks the real asBoolean, asLong, asDouble and getSource.
 */
public interface FirebaseRemoteConfigValue {
    String asString();
}
