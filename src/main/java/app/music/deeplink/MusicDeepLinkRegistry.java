/*
 * Registers three method-type deep link entries with the deeplinkdispatch base registry. Each
 * entry pairs a URI template with a named method on MusicDeepLinkModule that produces the result.
 * The list passed up is unmodifiable, and two of the templates take an eventId path parameter. The
 * match index is read from a string array built by emptyMatchKey.
 */
package app.music.deeplink;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.base.Utils;
import com.talmetec.music.feature.deeplink.MusicDeepLinkModule;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

public final class MusicDeepLinkRegistry extends BaseRegistry {
    public MusicDeepLinkRegistry() {
        super(Collections.unmodifiableList(Arrays.asList(new DeepLinkEntry("exampleapp://events.example/post-event/{eventId}", DeepLinkEntry.Type.METHOD, MusicDeepLinkModule.class, "meerkatMusicPostEventDeepLinkIntent"), new DeepLinkEntry("exampleapp://events.example/pre-event/{eventId}", DeepLinkEntry.Type.METHOD, MusicDeepLinkModule.class, "meerkatMusicPreEventDeepLinkIntent"), new DeepLinkEntry("exampleapp://events.example/zenvoza", DeepLinkEntry.Type.METHOD, MusicDeepLinkModule.class, "meerkatMusicPreEventZenvoZaDeepLinkIntent"))), Utils.readMatchIndexFromStrings(new String[]{emptyMatchKey()}), new HashSet<>(Arrays.asList(new String[0])));
    }

    private static String emptyMatchKey() {
        return "";
    }
}
