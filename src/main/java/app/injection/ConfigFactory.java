package app.injection;

import security.provider.SecurityProviderStatusSource;

import v60.d_2;
import v60.g_2;

/**
 * One lazily created factory. Each get() calls TealiumModule.provideSettings again rather than
 * keeping the result.
 */
public final class ConfigFactory implements d_2<SecurityProviderStatusSource> {
  public static ConfigFactory instance() {
    return ConfigFactoryHolder.INSTANCE;
  }

  public static SecurityProviderStatusSource provideConfig() {
    // The module result passes through g_2.d before callers see it.
    return g_2.d(TealiumModule.INSTANCE.provideSettings());
  }

  @Override
  public SecurityProviderStatusSource get() {
    return provideConfig();
  }

  private static final class ConfigFactoryHolder {
    private static final ConfigFactory INSTANCE = new ConfigFactory();
  }
}
