/*
 * Builds AdobeInitializer objects for Dagger from an Application and an EnvironmentResolver. get
 * reads both providers in that order at call time and passes the results to newInstance, the only
 * place the constructor is called here. create is the static way to build the factory itself, and
 * nothing is cached, so each get returns a new initializer.
 */
package app.adobe3;

import android.app.Application;

import environment.EnvironmentResolver;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ApplicationFactory implements Factory<AdobeInitializer> {
  private final Provider<Application> firstProvider;

  private final Provider<EnvironmentResolver> secondProvider;

  public ApplicationFactory(Provider<Application> firstProvider,
      Provider<EnvironmentResolver> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public AdobeInitializer get() {
    return newInstance(firstProvider.get(), secondProvider.get());
  }

  public static ApplicationFactory create(Provider<Application> firstProvider,
      Provider<EnvironmentResolver> secondProvider) {
    return new ApplicationFactory(firstProvider, secondProvider);
  }

  public static AdobeInitializer newInstance(Application application,
      EnvironmentResolver publicEnvironmentSettings) {
    return new AdobeInitializer(application, publicEnvironmentSettings);
  }
}
