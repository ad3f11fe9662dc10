// Stand-in for Adobe Experience Platform Mobile's core (com.adobe.marketing.mobile.MobileCore), which
// no registry here serves. Written from the app's calls; the app calls two members by their short
// build names: j(callback) starts the SDK and calls back once started, c(appId) configures it with
// the app id. Talks to no server.
package com.adobe.marketing.mobile;

import android.app.Application;

public final class MobileCore {

    static Application application;
    static LoggingMode logLevel = LoggingMode.ERROR;
    static String appId;
    static boolean started;

    private MobileCore() {
    }

    public static void setApplication(Application app) {
        application = app;
    }

    public static void setLogLevel(LoggingMode mode) {
        logLevel = mode;
    }

    /** Starts the SDK (start(callback)). */
    public static void j(AdobeCallback<Object> callback) {
        if (application == null) throw new IllegalStateException("setApplication was not called");
        started = true;
        if (callback != null) callback.call(null);
    }

    /** Configures the SDK with the app's Launch id (configureWithAppID). */
    public static void c(String id) {
        appId = id;
    }
}
