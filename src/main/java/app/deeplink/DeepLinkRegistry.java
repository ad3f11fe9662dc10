/*
 * Registers two deep-link URIs with the dispatch base registry, each mapped to a method on
 * AccountDeepLinkModule that is named only by a string, so the compiler can't catch a rename of
 * either method.
 */
package app.deeplink;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.base.Utils;
import com.talmetec.account.feature.account.deeplink.AccountDeepLinkModule;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

public final class DeepLinkRegistry extends BaseRegistry {

    public DeepLinkRegistry() {
        // Wrapping the list as unmodifiable fixes the entries at construction, so a new link has
        // to be added to this list.
        super(Collections.unmodifiableList(Arrays.asList(
                new DeepLinkEntry("exampleapp://films.example/account", DeepLinkEntry.Type.METHOD, AccountDeepLinkModule.class, "accountScreenDeepLinkIntent"),
                new DeepLinkEntry("exampleapp://films.example/help", DeepLinkEntry.Type.METHOD, AccountDeepLinkModule.class, "helpDeepLinkIntent")
                )), Utils.readMatchIndexFromStrings(new String[]{ emptyMatchIndex() }), new HashSet<>(Arrays.asList(new String[0])));
    }

    private static String emptyMatchIndex() {
        return "";
    }
}
