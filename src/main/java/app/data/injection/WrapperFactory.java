/*
 * Supplies a MealsRatePlanProvider built from a RemoteConfigProvider: get() resolves the config
 * provider on each call and passes it to the static provide(), which constructs a new
 * MealsRatePlanProvider every time.
 */
package app.data.injection;

import javax.inject.Provider;

import account.RemoteConfigProvider;
import dagger.internal.Factory;

public final class WrapperFactory implements Factory<MealsRatePlanProvider> {
  private final Provider<RemoteConfigProvider> sourceProvider;

  public WrapperFactory(Provider<RemoteConfigProvider> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static WrapperFactory create(Provider<RemoteConfigProvider> sourceProvider) {
    return new WrapperFactory(sourceProvider);
  }

  public static MealsRatePlanProvider provide(RemoteConfigProvider source) {
    return new MealsRatePlanProvider(source);
  }

  @Override
  public MealsRatePlanProvider get() {
    return provide(sourceProvider.get());
  }
}
