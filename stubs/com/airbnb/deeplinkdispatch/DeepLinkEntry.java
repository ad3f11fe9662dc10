// Stand-in for DeepLinkDispatch's com.airbnb.deeplinkdispatch.DeepLinkEntry: one URI template of a
// registry ("scheme://host/path/{param}?key={param}") and the class and method that handle it.
// matches() does the template matching: scheme, host and each path segment must be equal, or fill
// a {placeholder}; each query key of the template must be present and fills its placeholder.
package com.airbnb.deeplinkdispatch;

import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DeepLinkEntry {

    public enum Type {
        CLASS, METHOD
    }

    private final String uriTemplate;
    private final Type type;
    private final Class<?> activityClass;
    private final String method;

    public DeepLinkEntry(String uriTemplate, Type type, Class<?> activityClass, String method) {
        this.uriTemplate = uriTemplate;
        this.type = type;
        this.activityClass = activityClass;
        this.method = method;
    }

    public String getUriTemplate() {
        return uriTemplate;
    }

    public Type getType() {
        return type;
    }

    public Class<?> getActivityClass() {
        return activityClass;
    }

    public String getMethod() {
        return method;
    }

    /** Number of placeholders before the query: an entry with fewer wins when several match (a literal path beats a placeholder). */
    int placeholderCount() {
        int count = 0, end = uriTemplate.indexOf('?') < 0 ? uriTemplate.length() : uriTemplate.indexOf('?');
        for (int i = uriTemplate.indexOf('{'); i >= 0 && i < end; i = uriTemplate.indexOf('{', i + 1)) count++;
        return count;
    }

    /** The placeholder values that the URI fills, or null when it does not match this template. */
    Map<String, String> matches(Uri uri) {
        Uri template = Uri.parse(uriTemplate);
        Map<String, String> params = new LinkedHashMap<>();
        if (!equalsIgnoreCase(template.getScheme(), uri.getScheme())) return null;
        if (!part(template.getHost(), uri.getHost(), params, true)) return null;
        List<String> want = nonEmpty(template.getPathSegments());
        List<String> have = nonEmpty(uri.getPathSegments());
        if (want.size() != have.size()) return null;
        for (int i = 0; i < want.size(); i++) {
            if (!part(want.get(i), have.get(i), params, false)) return null;
        }
        for (String key : template.getQueryParameterNames()) {
            String value = uri.getQueryParameter(key);
            if (value == null) return null;
            if (!part(template.getQueryParameter(key), value, params, false)) return null;
        }
        return params;
    }

    private static boolean part(String want, String have, Map<String, String> params, boolean ignoreCase) {
        if (want == null || want.isEmpty()) return have == null || have.isEmpty();
        if (have == null) return false;
        if (want.startsWith("{") && want.endsWith("}")) {
            if (have.isEmpty()) return false;
            params.put(want.substring(1, want.length() - 1), have);
            return true;
        }
        return ignoreCase ? want.equalsIgnoreCase(have) : want.equals(have);
    }

    private static boolean equalsIgnoreCase(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    private static List<String> nonEmpty(List<String> segments) {
        List<String> out = new ArrayList<>();
        for (String s : segments) if (!s.isEmpty()) out.add(s);
        return out;
    }

    @Override
    public String toString() {
        return "DeepLinkEntry(" + uriTemplate + " -> " + activityClass.getName() + (method != null ? "." + method : "") + ")";
    }
}
