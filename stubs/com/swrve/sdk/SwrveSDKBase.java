// Stand-in for the Swrve marketing SDK's static entry points (com.swrve.sdk.SwrveSDKBase), which no
// registry here serves. Written from the app's calls: one instance made by SwrveSDK.createInstance,
// a user id, user updates and events. Nothing is sent anywhere; events and updates are only logged.
package com.swrve.sdk;

import android.util.Log;

import com.swrve.sdk.messaging.SwrveEmbeddedMessage;

import java.util.Date;
import java.util.Map;

public class SwrveSDKBase {

    static SwrveSDK instance;

    public static Object getInstance() {
        return instance;
    }

    public static String getUserId() {
        return instance.userId;
    }

    public static void userUpdate(String name, Date date) {
        Log.d("Swrve", "userUpdate " + name + "=" + date);
    }

    public static void userUpdate(Map<String, String> attributes) {
        Log.d("Swrve", "userUpdate " + attributes);
    }

    public static void event(String name) {
        Log.d("Swrve", "event " + name);
    }

    public static void event(String name, Map<String, String> payload) {
        Log.d("Swrve", "event " + name + " " + payload);
    }

    public static void embeddedMessageWasShownToUser(SwrveEmbeddedMessage message) {
        Log.d("Swrve", "embedded message shown " + message.getId());
    }
}
