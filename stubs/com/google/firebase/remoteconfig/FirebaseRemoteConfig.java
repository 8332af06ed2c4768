/*
 * Stand-in for Firebase Remote Config, whose service can't be reached here: only the members the
 * app calls. A parameter's value is the system property "remoteconfig.<key>" (the start command
 * and the tests set remoteconfig.app_version); a key that is not set reads "", as an unset remote
 * parameter does.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Completes at once with true: the values set for this run are the fetched ones. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(true);
    }

    public String getString(String key) {
        return System.getProperty("remoteconfig." + key, "");
    }
}
