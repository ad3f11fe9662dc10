/*
 * Registers seven deep-link URI templates with the DeepLinkDispatch library by passing them to
 * BaseRegistry. Every entry is of type METHOD and names a method on CoreDeepLinkModule, so a
 * matching link is handled through that method rather than by naming an activity class.
 */
package app.deeplink2;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.base.Utils;
import com.talmetec.core.ui.feature.deeplink.CoreDeepLinkModule;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

public final class DeepLinkRegistry extends BaseRegistry {
    /**
     * Utils.readMatchIndexFromStrings turns the strings returned by emptyPath2 into the index that
     * BaseRegistry matches incoming URIs against. The third argument is an empty set of strings.
     */
    public DeepLinkRegistry() {
        // The method names are plain strings looked up on CoreDeepLinkModule when a link is
        // dispatched. Renaming or removing one of those methods still compiles here but breaks its
        // link. The entry list is wrapped as unmodifiable, so the entries cannot change after
        // construction.
        super(
                Collections.unmodifiableList(Arrays.asList(
                        new DeepLinkEntry("sampleapp://push-notification-find-out-more", DeepLinkEntry.Type.METHOD, CoreDeepLinkModule.class, "createPushConsent"),
                        new DeepLinkEntry("sampleapp://rewards/find-out-more", DeepLinkEntry.Type.METHOD, CoreDeepLinkModule.class, "createRewardsFindOutMore"),
                        new DeepLinkEntry("https://identity.sampleapp.example/set-password", DeepLinkEntry.Type.METHOD, CoreDeepLinkModule.class, "createPostIDS4MagicLinkIntentProd"),
                        new DeepLinkEntry("oauth://mobile.sampleapp.example/forgot-password", DeepLinkEntry.Type.METHOD, CoreDeepLinkModule.class, "createForgotPassword"),
                        new DeepLinkEntry("oauth://mobile.sampleapp.example/registration", DeepLinkEntry.Type.METHOD, CoreDeepLinkModule.class, "createAccount"),
                        new DeepLinkEntry("oauth://mobile.sampleapp.example/signin", DeepLinkEntry.Type.METHOD, CoreDeepLinkModule.class, "createSignIn"),
                        new DeepLinkEntry("oauth://mobile.sampleapp.example/signout", DeepLinkEntry.Type.METHOD, CoreDeepLinkModule.class, "createSignOut")
                )),
                Utils.readMatchIndexFromStrings(new String[]{emptyPath2()}),
                new HashSet<String>(Arrays.asList(
                ))
        );
    }

    // Serialized match index; empty for this registry
    private static String emptyPath2() {
        return "";
    }

}
