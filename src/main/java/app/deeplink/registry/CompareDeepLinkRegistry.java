/*
 * Registers the two compare deep links with the deep-link dispatch library by handing a fixed
 * entry table to BaseRegistry.
 */
package app.deeplink.registry;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.base.Utils;
import com.talmetec.compare.feature.deeplink.CompareDeepLinkModule;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

public final class CompareDeepLinkRegistry
extends BaseRegistry {
    public CompareDeepLinkRegistry() {
        // Each METHOD entry maps a URI to a method on CompareDeepLinkModule that is named only by
        // a string, so renaming those methods breaks the mapping without a compile error. The
        // entry list is wrapped so it cannot be modified.
        super(Collections.unmodifiableList(Arrays.asList(new DeepLinkEntry[]{new DeepLinkEntry("exampleapp://compare/dalnoVo", DeepLinkEntry.Type.METHOD, CompareDeepLinkModule.class, "compareDalnoVoDeepLinkIntent"), new DeepLinkEntry("exampleapp://compare/products", DeepLinkEntry.Type.METHOD, CompareDeepLinkModule.class, "compareProductsDeepLinkIntent")})), Utils.readMatchIndexFromStrings(new String[]{matchIndex()}), new HashSet<String>(Arrays.asList(new String[0])));
    }

    private static String matchIndex() {
        return "";
    }
}
