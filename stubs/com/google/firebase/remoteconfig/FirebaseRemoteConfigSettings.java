// Stand-in for Firebase's com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings. There is no
// server to fetch from, so the fetch interval is kept but changes nothing.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigSettings {
    private FirebaseRemoteConfigSettings() {
    }

    public static final class Builder {
        /**
         * Ignored, unlike Firebase, which keeps the interval.
         */
        public Builder setMinimumFetchIntervalInSeconds(long duration) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
