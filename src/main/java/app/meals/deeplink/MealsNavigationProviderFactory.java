/*
 * Builds MealsNavigationProvider objects that receive their two collaborators as Dagger Lazy
 * handles instead of ready instances. get() wraps each stored provider with DoubleCheck.lazy. As a
 * result, the deep-link feature and the rewards UI provider are created only when the navigation
 * provider first asks for them.
 */
package app.meals.deeplink;

import dagger.Lazy;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MealsNavigationProviderFactory implements Factory<MealsNavigationProvider> {
  private final Provider<MealsDeepLinkFeature> mealsDeepLinkFeatureProvider;

  private final Provider<MealsRewardsUiProvider> mealsRewardsUiProviderProvider;

  public MealsNavigationProviderFactory(Provider<MealsDeepLinkFeature> mealsDeepLinkFeatureProvider,
      Provider<MealsRewardsUiProvider> mealsRewardsUiProviderProvider) {
    this.mealsDeepLinkFeatureProvider = mealsDeepLinkFeatureProvider;
    this.mealsRewardsUiProviderProvider = mealsRewardsUiProviderProvider;
  }

  @Override
  public MealsNavigationProvider get() {
    // Each Lazy calls its provider at most once and caches the value. Because get() makes a fresh
    // pair of wrappers, that caching applies per MealsNavigationProvider, not across instances.
    return newInstance(dagger.internal.DoubleCheck.lazy(mealsDeepLinkFeatureProvider),
        dagger.internal.DoubleCheck.lazy(mealsRewardsUiProviderProvider));
  }

  public static MealsNavigationProviderFactory create(
      Provider<MealsDeepLinkFeature> mealsDeepLinkFeatureProvider,
      Provider<MealsRewardsUiProvider> mealsRewardsUiProviderProvider) {
    return new MealsNavigationProviderFactory(mealsDeepLinkFeatureProvider,
        mealsRewardsUiProviderProvider);
  }

  public static MealsNavigationProvider newInstance(
      Lazy<MealsDeepLinkFeature> mealsDeepLinkFeature,
      Lazy<MealsRewardsUiProvider> mealsRewardsUiProvider) {
    return new MealsNavigationProvider(mealsDeepLinkFeature, mealsRewardsUiProvider);
  }
}
