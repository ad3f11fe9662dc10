/*
 * Supplies the SecurityProviderStatusSource from TealiumModule.INSTANCE.provideSettings, which
 * takes no inputs. One shared factory is reached through instance() and is created when the nested
 * holder class is first used. get() calls the module each time without keeping its result.
 */
package app.injection;

import security.provider.SecurityProviderStatusSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigFactory implements Factory<SecurityProviderStatusSource> {
  public static ConfigFactory instance() {
    return ConfigFactoryHolder.INSTANCE;
  }

  public static SecurityProviderStatusSource provideConfig() {
    // The module result passes through Preconditions.checkNotNullFromProvides before callers see it.
    return Preconditions.checkNotNullFromProvides(TealiumModule.INSTANCE.provideSettings());
  }

  @Override
  public SecurityProviderStatusSource get() {
    return provideConfig();
  }

  private static final class ConfigFactoryHolder {
    private static final ConfigFactory INSTANCE = new ConfigFactory();
  }
}
