package meals.deeplink;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.base.Utils;
import com.talmetec.meals.ui.feature.deeplink.MealsDeepLinkModule;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

/**
 * Registry of the deep links handled by the methods of MealsDeepLinkModule.
 */
public final class MealsDeepLinkRegistry extends BaseRegistry {
  public MealsDeepLinkRegistry() {
    // The entry list is wrapped as unmodifiable, so the registry's entries cannot change after
    // construction. The match index comes from the single string returned by emptyMatchIndex, and
    // the last argument is an empty set.
    super(Collections.unmodifiableList(Arrays.asList(
        new DeepLinkEntry("sampleapp://dining.example/coffee/nero/code", DeepLinkEntry.Type.METHOD, MealsDeepLinkModule.class, "elsaRenCodeDeepLinkIntent"),
        new DeepLinkEntry("sampleapp://dining.example/coffee/nero/offer-details", DeepLinkEntry.Type.METHOD, MealsDeepLinkModule.class, "elsaRenOfferDetailsDeeplinkIntent"),
        new DeepLinkEntry("sampleapp://dining.example/info/offerdetails", DeepLinkEntry.Type.METHOD, MealsDeepLinkModule.class, "mealsOfferDetailsDeepLinkIntent"),
        new DeepLinkEntry("sampleapp://dining.example/restaurant?restaurantId={restaurantId}&service={service}&location={location}", DeepLinkEntry.Type.METHOD, MealsDeepLinkModule.class, "restaurantDeepLinkIntent"),
        new DeepLinkEntry("sampleapp://dining.example/find-out-more", DeepLinkEntry.Type.METHOD, MealsDeepLinkModule.class, "mealsFindOutMoreDeepLinkIntent"),
        new DeepLinkEntry("sampleapp://dining.example/", DeepLinkEntry.Type.METHOD, MealsDeepLinkModule.class, "homeDeepLinkIntent"),
        new DeepLinkEntry("sampleapp://dining.example/membership-card", DeepLinkEntry.Type.METHOD, MealsDeepLinkModule.class, "membershipCardDeepLinkIntent"),
        new DeepLinkEntry("sampleapp://dining.example/search", DeepLinkEntry.Type.METHOD, MealsDeepLinkModule.class, "searchDeepLinkIntent"),
        new DeepLinkEntry("sampleapp://dining.example/{service}", DeepLinkEntry.Type.METHOD, MealsDeepLinkModule.class, "homeTabsDeepLinkIntent")
    )), Utils.readMatchIndexFromStrings(new String[]{emptyMatchIndex()}), new HashSet<String>(Arrays.asList()));
  }

  private static String emptyMatchIndex() {
    return "";
  }
}
