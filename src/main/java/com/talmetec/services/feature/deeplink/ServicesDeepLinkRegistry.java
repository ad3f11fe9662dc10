/*
 * Registers a single deep-link entry that maps the energynative URI to ServicesDeepLinkModule's
 * energyNativeDeepLinkIntent method, for deeplinkdispatch's base registry to match.
 */
package com.talmetec.services.feature.deeplink;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.base.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

public final class ServicesDeepLinkRegistry extends BaseRegistry {
    public ServicesDeepLinkRegistry() {
        // The entry list is wrapped as unmodifiable, and the third argument is an empty set.
        super(Collections.unmodifiableList(Arrays.asList(new DeepLinkEntry("exampleapp://products/energynative", DeepLinkEntry.Type.METHOD, ServicesDeepLinkModule.class, "energyNativeDeepLinkIntent"))), Utils.readMatchIndexFromStrings(new String[]{emptyMatchKey()}), new HashSet<>(Arrays.asList(new String[0])));
    }

    private static String emptyMatchKey() {
        return "";
    }
}
