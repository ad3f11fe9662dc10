// Stand-in for com.swrve.sdk.SwrveSDK: creates the one SDK instance from the app id, API key and
// config that the app gives, and keeps the push registration id. Talks to no server.
package com.swrve.sdk;

import android.app.Application;

import com.swrve.sdk.config.SwrveConfig;

import java.util.UUID;

public class SwrveSDK extends SwrveSDKBase {

    final int appId;
    final String apiKey;
    final SwrveConfig config;
    final String userId;
    String registrationId;

    private SwrveSDK(Application application, int appId, String apiKey, SwrveConfig config) {
        this.appId = appId;
        this.apiKey = apiKey;
        this.config = config;
        String stored = application.getSharedPreferences("swrve", 0).getString("user_id", null);
        if (stored == null) {
            stored = UUID.randomUUID().toString();
            application.getSharedPreferences("swrve", 0).edit().putString("user_id", stored).apply();
        }
        this.userId = stored;
    }

    public static synchronized SwrveSDK createInstance(Application application, int appId, String apiKey, SwrveConfig config) {
        if (appId <= 0) throw new IllegalArgumentException("Swrve app id must be positive");
        if (apiKey == null || apiKey.isEmpty()) throw new IllegalArgumentException("Swrve API key is empty");
        instance = new SwrveSDK(application, appId, apiKey, config);
        return instance;
    }

    public static void setRegistrationId(String registrationId) {
        if (instance != null) instance.registrationId = registrationId;
    }
}
