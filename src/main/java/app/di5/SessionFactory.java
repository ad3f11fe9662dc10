/*
 * Supplies the UrlResolver by passing a BaseUrlResolver from its provider to the
 * provideBaseUrlProvider method of a fixed AppModule instance. The module is stored as an object
 * rather than a provider, so every get calls the same module.
 */
package app.di5;

import app.url.UrlResolver;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionFactory implements Factory<UrlResolver> {
  private final AppModule module;

  private final Provider<BaseUrlResolver> baseUrlResolverProvider;

  public SessionFactory(AppModule module, Provider<BaseUrlResolver> baseUrlResolverProvider) {
    this.module = module;
    this.baseUrlResolverProvider = baseUrlResolverProvider;
  }

  @Override
  public UrlResolver get() {
    return newInstance(module, baseUrlResolverProvider.get());
  }

  public static SessionFactory create(AppModule module,
      Provider<BaseUrlResolver> baseUrlResolverProvider) {
    return new SessionFactory(module, baseUrlResolverProvider);
  }

  public static UrlResolver newInstance(AppModule module, BaseUrlResolver baseUrlResolver) {
    // Throws a NullPointerException if the module returns null instead of passing a null resolver
    // on.
    return Preconditions.checkNotNull(module.provideBaseUrlProvider(baseUrlResolver));
  }
}
