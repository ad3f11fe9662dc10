/*
 * Supplies the Tealium instance by calling TealiumModule.INSTANCE.provideTealium with the
 * Application, an EnvironmentProvider and an EnvironmentNameMapper. get() resolves the three
 * providers and calls provideTealium, and checkNotNullFromProvides throws a NullPointerException
 * if the module returns null. The factory keeps no instance, so whether callers share one Tealium
 * is decided outside this class.
 */
package app.injection;

import android.app.Application;

import com.tealium.library.Tealium;

import app.json.EnvironmentNameMapper;

import environment.EnvironmentProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TealiumFactory implements Factory<Tealium> {
  private final Provider<Application> applicationProvider;

  /**
   * settingsProvider holds the EnvironmentProvider; its name does not describe the type.
   */
  private final Provider<EnvironmentProvider> settingsProvider;

  private final Provider<EnvironmentNameMapper> configProvider;

  public TealiumFactory(Provider<Application> applicationProvider,
      Provider<EnvironmentProvider> settingsProvider,
      Provider<EnvironmentNameMapper> configProvider) {
    this.applicationProvider = applicationProvider;
    this.settingsProvider = settingsProvider;
    this.configProvider = configProvider;
  }

  public static TealiumFactory create(Provider<Application> applicationProvider,
      Provider<EnvironmentProvider> settingsProvider,
      Provider<EnvironmentNameMapper> configProvider) {
    return new TealiumFactory(applicationProvider, settingsProvider, configProvider);
  }

  public static Tealium provideTealium(Application application, EnvironmentProvider settings,
      EnvironmentNameMapper config) {
    return Preconditions.checkNotNullFromProvides(TealiumModule.INSTANCE.provideTealium(application, settings, config));
  }

  @Override
  public Tealium get() {
    return provideTealium(applicationProvider.get(), settingsProvider.get(), configProvider.get());
  }
}
