/*
 * Registers a single deep-link entry with DeepLinkDispatch, tying the rewards scheme link to
 * RewardsDeepLinkModule's rewardsHomeDeepLinkIntent method.
 */
package links;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.DeepLinkEntry.Type;
import com.airbnb.deeplinkdispatch.base.Utils;
import com.talmetec.rewards.feature.deeplink.RewardsDeepLinkModule;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

public final class RewardsDeepLinkParser extends BaseRegistry {
  /**
   * METHOD type means a match is resolved by calling the named method on the module class rather
   * than by launching that class as an activity.
   */
  private static final Type type = Type.METHOD;

  public RewardsDeepLinkParser() {
    // The entry list is wrapped unmodifiable, so the registered links cannot be changed after
    // construction.
    super(
        Collections.unmodifiableList(
            Arrays.asList(
              new DeepLinkEntry("exampleapp://rewards", type, RewardsDeepLinkModule.class, "rewardsHomeDeepLinkIntent")
            )),
        Utils.readMatchIndexFromStrings(new String[]{emptyMatchIndex()}),
        new HashSet<>(Arrays.asList(new String[0])));
  }

  private static String emptyMatchIndex() {
    return "";
  }

}
