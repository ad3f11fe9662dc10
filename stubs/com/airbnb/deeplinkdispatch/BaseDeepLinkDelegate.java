// Stand-in for DeepLinkDispatch's com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate: finds the entry of
// its registries that matches the Intent's URI, builds the parameters (placeholders, query
// parameters, the Intent's own extras, the URI), asks the entry's static or Kotlin-object method
// (Context, Bundle) -> Intent for its Intent, or opens the entry's Activity class, and starts it.
package com.airbnb.deeplinkdispatch;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.Map;

public class BaseDeepLinkDelegate {

    private final List<? extends BaseRegistry> registries;

    public BaseDeepLinkDelegate(List<? extends BaseRegistry> registries) {
        this.registries = registries;
    }

    public boolean supportsUri(String uriString) {
        for (BaseRegistry registry : registries) {
            if (registry.supports(uriString)) return true;
        }
        return false;
    }

    private DeepLinkEntry findEntry(Uri uri) {
        DeepLinkEntry best = null;
        for (BaseRegistry registry : registries) {
            DeepLinkEntry entry = registry.idxMatch(uri);
            if (entry != null && (best == null || entry.placeholderCount() < best.placeholderCount())) best = entry;
        }
        return best;
    }

    public DeepLinkResult dispatchFrom(Activity activity, Intent sourceIntent) {
        Uri uri = sourceIntent.getData();
        if (uri == null) return new DeepLinkResult(false, null, "No Uri in given activity's intent.");
        String uriString = uri.toString();
        DeepLinkEntry entry = findEntry(uri);
        if (entry == null) return new DeepLinkResult(false, uriString, "DeepLinkEntry cannot be found");

        Bundle parameters = sourceIntent.getExtras() != null ? new Bundle(sourceIntent.getExtras()) : new Bundle();
        Map<String, String> placeholders = entry.matches(uri);
        for (Map.Entry<String, String> e : placeholders.entrySet()) parameters.putString(e.getKey(), e.getValue());
        for (String key : uri.getQueryParameterNames()) {
            if (!placeholders.containsKey(key)) parameters.putString(key, uri.getQueryParameter(key));
        }
        parameters.putString(DeepLink.URI, uriString);

        Intent intent;
        try {
            if (entry.getType() == DeepLinkEntry.Type.CLASS) {
                intent = new Intent(activity, entry.getActivityClass());
            } else {
                intent = invoke(entry, activity, parameters);
                if (intent == null) return new DeepLinkResult(false, uriString, "Destination Intent is null!");
            }
        } catch (ReflectiveOperationException e) {
            Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
            return new DeepLinkResult(false, uriString, "Could not deep link to method: " + entry.getMethod() + " " + cause);
        }
        if (intent.getAction() == null) intent.setAction(sourceIntent.getAction());
        if (intent.getData() == null) intent.setData(uri);
        intent.putExtras(parameters);
        intent.putExtra(DeepLink.IS_DEEP_LINK, true);
        // This stub starts the Intent and returns, whereas DeepLinkDispatch also sends the result
        // as a local broadcast to registered listeners, which never happens here.
        activity.startActivity(intent);
        return new DeepLinkResult(true, uriString, "");
    }

    private static Intent invoke(DeepLinkEntry entry, Activity activity, Bundle parameters) throws ReflectiveOperationException {
        Class<?> owner = entry.getActivityClass();
        Method method = owner.getMethod(entry.getMethod(), android.content.Context.class, Bundle.class);
        Object target = null;
        if (!Modifier.isStatic(method.getModifiers())) target = owner.getField("INSTANCE").get(null);
        // The result is cast straight to Intent here, whereas DeepLinkDispatch also accepts a
        // TaskStackBuilder from such a method; in this stub one would throw ClassCastException,
        // which is not caught.
        return (Intent) method.invoke(target, activity, parameters);
    }
}
