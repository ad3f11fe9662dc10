// Stand-in for com.swrve.sdk.SwrvePushServiceDefault: tells whether a push payload is Swrve's
// (it carries Swrve's "_p" tracking id) and, if so, hands it to the notification listener of the
// SDK instance, when there is one. Shows no notification itself.
package com.swrve.sdk;

import android.content.Context;

import com.swrve.sdk.config.SwrveConfig;

import org.json.JSONObject;

import java.util.Map;

public class SwrvePushServiceDefault {

    private SwrvePushServiceDefault() {
    }

    public static boolean handle(Context context, Map<String, String> data) {
        if (data == null || !data.containsKey("_p")) return false;
        SwrveSDK sdk = SwrveSDKBase.instance;
        if (sdk != null) {
            SwrveConfig.SwrvePushNotificationListener listener = sdk.config.getNotificationListener();
            if (listener != null) listener.onPushNotification(new JSONObject(data));
        }
        return true;
    }
}
