/*
 * Constructs a ScreenSecurityPolicy from a ScreenSecurity and a RemoteConfigProvider, fetching
 * both from their providers on every get() and keeping no instance between calls.
 */
package app.core.wiring;

import app.di.core.ScreenSecurity;
import dagger.internal.Factory;
import javax.inject.Provider;
import account.RemoteConfigProvider;

public final class ConfigFactory implements Factory<ScreenSecurityPolicy> {
  /**
   * Go by the generic type, not the field name: this provider feeds the ScreenSecurity argument,
   * which the ScreenSecurityPolicy constructor takes before the RemoteConfigProvider.
   */
  private final Provider<ScreenSecurity> contextProvider;

  private final Provider<RemoteConfigProvider> loggerProvider;

  public ConfigFactory(Provider<ScreenSecurity> contextProvider,
      Provider<RemoteConfigProvider> loggerProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  public static ConfigFactory create(Provider<ScreenSecurity> contextProvider,
      Provider<RemoteConfigProvider> loggerProvider) {
    return new ConfigFactory(contextProvider, loggerProvider);
  }

  public static ScreenSecurityPolicy newInstance(ScreenSecurity context,
      RemoteConfigProvider logger) {
    return new ScreenSecurityPolicy(context, logger);
  }

  @Override
  public ScreenSecurityPolicy get() {
    return newInstance(contextProvider.get(), loggerProvider.get());
  }
}
