/*
 * Assembles a StartupCoordinator from six collaborators: an AppVersionProvider, a ConsentManager2,
 * a ConfigurationRefresher, a SyncUserPropertiesUseCase, an AppStartupInitializer and a
 * StartupStepLogger. The constructor and create only keep the providers. get resolves them in that
 * order at call time and forwards them to newInstance, which passes them positionally to the
 * StartupCoordinator constructor. Nothing is cached, so each get returns a new coordinator.
 */
package app.repository.factories;

import app.account4.ConfigurationRefresher;

import app.consent3.SyncUserPropertiesUseCase;

import app.core2.AppVersionProvider;

import app.domain.factories.StartupStepLogger;

import app.startup.AppStartupInitializer;

import consent.api.ConsentManager2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SixDependencyFactory implements Factory<StartupCoordinator> {
  private final Provider<AppVersionProvider> firstProvider;

  private final Provider<ConsentManager2> secondProvider;

  private final Provider<ConfigurationRefresher> thirdProvider;

  private final Provider<SyncUserPropertiesUseCase> fourthProvider;

  private final Provider<AppStartupInitializer> fifthProvider;

  /**
   * StartupStepLogger is imported from app.domain.factories, the package that also holds
   * StartupProgressLoggerFactory.
   */
  private final Provider<StartupStepLogger> sixthProvider;

  public SixDependencyFactory(Provider<AppVersionProvider> firstProvider,
      Provider<ConsentManager2> secondProvider, Provider<ConfigurationRefresher> thirdProvider,
      Provider<SyncUserPropertiesUseCase> fourthProvider,
      Provider<AppStartupInitializer> fifthProvider, Provider<StartupStepLogger> sixthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
    this.sixthProvider = sixthProvider;
  }

  @Override
  public StartupCoordinator get() {
    // Arguments are evaluated left to right. If an early provider throws, the later ones are never
    // queried and no coordinator is built.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get(), sixthProvider.get());
  }

  public static SixDependencyFactory create(Provider<AppVersionProvider> firstProvider,
      Provider<ConsentManager2> secondProvider, Provider<ConfigurationRefresher> thirdProvider,
      Provider<SyncUserPropertiesUseCase> fourthProvider,
      Provider<AppStartupInitializer> fifthProvider, Provider<StartupStepLogger> sixthProvider) {
    return new SixDependencyFactory(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider);
  }

  /**
   * Changing the dependency list means keeping this signature, get, create and the constructor in
   * the same order.
   */
  public static StartupCoordinator newInstance(AppVersionProvider appVersionProvider,
      ConsentManager2 consentManager, ConfigurationRefresher configurationRefresher,
      SyncUserPropertiesUseCase syncUserPropertiesUseCase, AppStartupInitializer initializer,
      StartupStepLogger startupStepLogger) {
    return new StartupCoordinator(appVersionProvider, consentManager, configurationRefresher, syncUserPropertiesUseCase, initializer, startupStepLogger);
  }
}
