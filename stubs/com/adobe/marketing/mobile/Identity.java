// Stand-in for Adobe's Identity extension (com.adobe.marketing.mobile.Identity): an Experience Cloud
// visitor id made on this device and kept in the app's preferences, and URLs carrying it. The app
// calls two members by their short build names: d() registers the extension, c(callback) hands
// back the visitor id (getExperienceCloudId).
package com.adobe.marketing.mobile;

import android.content.SharedPreferences;
import android.net.Uri;

import java.util.UUID;

public final class Identity {

    static boolean registered;

    private Identity() {
    }

    /** Registers the extension (registerExtension). */
    public static void d() throws InvalidInitException {
        if (MobileCore.application == null) throw new InvalidInitException();
        registered = true;
    }

    /** Hands the Experience Cloud id to the callback (getExperienceCloudId). */
    public static void c(AdobeCallback<String> callback) {
        String id = visitorId();
        if (id == null) fail(callback);
        else callback.call(id);
    }

    public static void appendVisitorInfoForURL(String baseUrl, AdobeCallback<String> callback) {
        String id = visitorId();
        if (id == null || baseUrl == null) {
            fail(callback);
            return;
        }
        callback.call(Uri.parse(baseUrl).buildUpon().appendQueryParameter("adobe_mc", "MCMID=" + id).build().toString());
    }

    private static void fail(AdobeCallback<String> callback) {
        if (callback instanceof AdobeCallbackWithError) {
            ((AdobeCallbackWithError<String>) callback).fail(AdobeError.UNEXPECTED_ERROR);
        }
    }

    private static synchronized String visitorId() {
        if (MobileCore.application == null) return null;
        SharedPreferences prefs = MobileCore.application.getSharedPreferences("adobe.identity", 0);
        String id = prefs.getString("ecid", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("ecid", id).apply();
        }
        return id;
    }
}
