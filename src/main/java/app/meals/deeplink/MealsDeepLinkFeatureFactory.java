/*
 * Creates MealsDeepLinkFeature objects from an AccountTypeProvider, a MealsNavigatorFactory and a
 * DeepLinkParser. The factory holds one provider per collaborator and resolves all three inside
 * get(), in the constructor's order, before building the feature. When
 * MealsNavigationProviderFactory wraps a provider of this type in a Lazy, this get() runs only on
 * that Lazy's first read.
 */
package app.meals.deeplink;

import app.account4.AccountTypeProvider;
import app.meals2.DeepLinkParser;
import meals.navigation.MealsNavigatorFactory;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MealsDeepLinkFeatureFactory implements Factory<MealsDeepLinkFeature> {
  private final Provider<AccountTypeProvider> accountTypeProviderProvider;

  /**
   * Supplies the second constructor argument. MealsRewardsUiProviderFactory depends on the same
   * MealsNavigatorFactory type.
   */
  private final Provider<MealsNavigatorFactory> mealsNavigatorFactoryProvider;

  private final Provider<DeepLinkParser> deepLinkParserProvider;

  public MealsDeepLinkFeatureFactory(Provider<AccountTypeProvider> accountTypeProviderProvider,
      Provider<MealsNavigatorFactory> mealsNavigatorFactoryProvider,
      Provider<DeepLinkParser> deepLinkParserProvider) {
    this.accountTypeProviderProvider = accountTypeProviderProvider;
    this.mealsNavigatorFactoryProvider = mealsNavigatorFactoryProvider;
    this.deepLinkParserProvider = deepLinkParserProvider;
  }

  @Override
  public MealsDeepLinkFeature get() {
    // All three providers are queried before construction, so an exception from any of them aborts
    // creation and no partially built feature exists.
    return newInstance(accountTypeProviderProvider.get(), mealsNavigatorFactoryProvider.get(),
        deepLinkParserProvider.get());
  }

  public static MealsDeepLinkFeatureFactory create(
      Provider<AccountTypeProvider> accountTypeProviderProvider,
      Provider<MealsNavigatorFactory> mealsNavigatorFactoryProvider,
      Provider<DeepLinkParser> deepLinkParserProvider) {
    return new MealsDeepLinkFeatureFactory(accountTypeProviderProvider,
        mealsNavigatorFactoryProvider, deepLinkParserProvider);
  }

  public static MealsDeepLinkFeature newInstance(AccountTypeProvider accountTypeProvider,
      MealsNavigatorFactory mealsNavigatorFactory, DeepLinkParser deepLinkParser) {
    return new MealsDeepLinkFeature(accountTypeProvider, mealsNavigatorFactory, deepLinkParser);
  }
}
