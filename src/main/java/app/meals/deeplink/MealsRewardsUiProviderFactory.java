/*
 * Supplies MealsRewardsUiProvider objects built around a MealsNavigatorFactory resolved at get()
 * time. MealsNavigationProviderFactory defers this type through a Lazy, so its construction can be
 * postponed until first use.
 */
package app.meals.deeplink;

import javax.inject.Provider;

import meals.navigation.MealsNavigatorFactory;

import dagger.internal.Factory;

public final class MealsRewardsUiProviderFactory implements Factory<MealsRewardsUiProvider> {
  private final Provider<MealsNavigatorFactory> mealsNavigatorFactoryProvider;

  public MealsRewardsUiProviderFactory(
      Provider<MealsNavigatorFactory> mealsNavigatorFactoryProvider) {
    this.mealsNavigatorFactoryProvider = mealsNavigatorFactoryProvider;
  }

  @Override
  public MealsRewardsUiProvider get() {
    // The navigator factory is resolved once for each rewards UI provider created.
    return newInstance(mealsNavigatorFactoryProvider.get());
  }

  public static MealsRewardsUiProviderFactory create(
      Provider<MealsNavigatorFactory> mealsNavigatorFactoryProvider) {
    return new MealsRewardsUiProviderFactory(mealsNavigatorFactoryProvider);
  }

  public static MealsRewardsUiProvider newInstance(MealsNavigatorFactory mealsNavigatorFactory) {
    return new MealsRewardsUiProvider(mealsNavigatorFactory);
  }
}
