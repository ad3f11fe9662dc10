package app.injection;

import analytics.tracking2.Logger;

import v60.d_2;
import v60.g_2;

public final class FeatureFlagsFactory implements d_2<Logger> {
  /**
   * One lazily created factory. Despite the name, it supplies the Logger from
   * TealiumModule.provideLogger, calling the module again on every get().
   */
  public static FeatureFlagsFactory instance() {
    return FeatureFlagsFactoryHolder.INSTANCE;
  }

  public static Logger provideFeatureFlags() {
    return g_2.d(TealiumModule.INSTANCE.provideLogger());
  }

  @Override
  public Logger get() {
    return provideFeatureFlags();
  }

  private static final class FeatureFlagsFactoryHolder {
    private static final FeatureFlagsFactory INSTANCE = new FeatureFlagsFactory();
  }
}
