/*
 * Supplies the Logger from TealiumModule.INSTANCE.Logger(), which takes no inputs. One shared
 * factory is reached through instance(), and each get() calls the module again. A null result
 * makes checkNotNullFromProvides throw a NullPointerException.
 */
package app.injection;

import analytics.tracking2.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeatureFlagsFactory implements Factory<Logger> {
  public static FeatureFlagsFactory instance() {
    return FeatureFlagsFactoryHolder.INSTANCE;
  }

  public static Logger provideFeatureFlags() {
    return Preconditions.checkNotNullFromProvides(TealiumModule.INSTANCE.Logger());
  }

  @Override
  public Logger get() {
    return provideFeatureFlags();
  }

  private static final class FeatureFlagsFactoryHolder {
    private static final FeatureFlagsFactory INSTANCE = new FeatureFlagsFactory();
  }
}
