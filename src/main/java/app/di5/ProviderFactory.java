/*
 * Supplies BaseUrlResolver objects built from the EnvironmentResolver that the held provider
 * returns. SessionFactory in this package takes a provider of BaseUrlResolver and passes its
 * result to AppModule to get a UrlResolver.
 */
package app.di5;

import environment.EnvironmentResolver;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProviderFactory implements Factory<BaseUrlResolver> {
  private final Provider<EnvironmentResolver> environmentProvider;

  public ProviderFactory(Provider<EnvironmentResolver> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public BaseUrlResolver get() {
    return newInstance(environmentProvider.get());
  }

  public static ProviderFactory create(Provider<EnvironmentResolver> environmentProvider) {
    return new ProviderFactory(environmentProvider);
  }

  public static BaseUrlResolver newInstance(EnvironmentResolver environmentProvider) {
    return new BaseUrlResolver(environmentProvider);
  }
}
