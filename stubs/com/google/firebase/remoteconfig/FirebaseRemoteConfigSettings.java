// Stand-in for the Firebase Remote Config SDK: settings that only keep the minimum fetch
// interval; the stand-in does not throttle fetches with it.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    private final long minimumFetchIntervalSeconds;

    private FirebaseRemoteConfigSettings(Builder builder) {
        this.minimumFetchIntervalSeconds = builder.minimumFetchIntervalSeconds;
    }

    public static class Builder {
        // 12 hours unless set
        private long minimumFetchIntervalSeconds = 12 * 60 * 60;

        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            this.minimumFetchIntervalSeconds = seconds;
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
