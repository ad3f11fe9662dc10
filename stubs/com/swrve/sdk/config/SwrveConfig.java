// Stand-in for com.swrve.sdk.config.SwrveConfig: the settings the app gives SwrveSDK.createInstance.
package com.swrve.sdk.config;

import com.swrve.sdk.SwrveNotificationConfig;

import org.json.JSONObject;

/**
 * Plain holder of the settings the app passes in: the stack starts at US and each setter stores
 * its value without checks.
 */
public class SwrveConfig {

    public interface SwrvePushNotificationListener {
        void onPushNotification(JSONObject payload);
    }

    private SwrveStack selectedStack = SwrveStack.US;
    private SwrvePushNotificationListener notificationListener;
    private SwrveNotificationConfig notificationConfig;
    private SwrveEmbeddedMessageConfig embeddedMessageConfig;

    public SwrveStack getSelectedStack() {
        return selectedStack;
    }

    public void setSelectedStack(SwrveStack selectedStack) {
        this.selectedStack = selectedStack;
    }

    public SwrvePushNotificationListener getNotificationListener() {
        return notificationListener;
    }

    public void setNotificationListener(SwrvePushNotificationListener notificationListener) {
        this.notificationListener = notificationListener;
    }

    public SwrveNotificationConfig getNotificationConfig() {
        return notificationConfig;
    }

    public void setNotificationConfig(SwrveNotificationConfig notificationConfig) {
        this.notificationConfig = notificationConfig;
    }

    public SwrveEmbeddedMessageConfig getEmbeddedMessageConfig() {
        return embeddedMessageConfig;
    }

    public void setEmbeddedMessageConfig(SwrveEmbeddedMessageConfig embeddedMessageConfig) {
        this.embeddedMessageConfig = embeddedMessageConfig;
    }
}
