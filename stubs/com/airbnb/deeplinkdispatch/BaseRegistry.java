// Stand-in for DeepLinkDispatch's com.airbnb.deeplinkdispatch.BaseRegistry: the entries of one module,
// its serialized match index and its path-segment replacement keys, and the lookup of the entry
// that handles a URI (the one with the fewest placeholders among those that match).
package com.airbnb.deeplinkdispatch;

import android.net.Uri;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class BaseRegistry {

    private final List<DeepLinkEntry> registry;
    private final byte[] matchIndex;
    private final Set<String> pathSegmentReplacementKeys;

    public BaseRegistry(List<DeepLinkEntry> registry, byte[] matchIndex, Set<String> pathSegmentReplacementKeys) {
        this.registry = registry;
        this.matchIndex = matchIndex;
        this.pathSegmentReplacementKeys = pathSegmentReplacementKeys;
    }

    public List<DeepLinkEntry> getAllEntries() {
        return registry;
    }

    public Set<String> getPathSegmentReplacementKeysInRegistry() {
        return pathSegmentReplacementKeys;
    }

    public DeepLinkEntry idxMatch(Uri uri) {
        DeepLinkEntry best = null;
        for (DeepLinkEntry entry : registry) {
            if (entry.matches(uri) != null && (best == null || entry.placeholderCount() < best.placeholderCount())) best = entry;
        }
        return best;
    }

    public boolean supports(String uriString) {
        return uriString != null && idxMatch(Uri.parse(uriString)) != null;
    }

    Map<String, String> parameters(DeepLinkEntry entry, Uri uri) {
        return entry.matches(uri);
    }
}
