package com.google.firebase.remoteconfig;

/** Stand-in for Firebase Remote Config's settings (not served); the stand-in never fetches. */
public final class FirebaseRemoteConfigSettings {
    public static final class Builder {
        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
