/*
 * Supplies DynamicContentMapper instances by resolving a JsonFieldNullExceptionFactory and passing
 * it to the constructor. create() wraps the provider, get() resolves it at call time, and
 * newInstance() skips the provider when the dependency is already at hand.
 */
package app.content.mapper;

import javax.inject.Provider;

import app.prefs2.JsonFieldNullExceptionFactory;

import dagger.internal.Factory;

public final class DynamicContentMapperFactory implements Factory<DynamicContentMapper> {
  private final Provider<JsonFieldNullExceptionFactory> jsonFieldNullExceptionFactoryProvider;

  public DynamicContentMapperFactory(
      Provider<JsonFieldNullExceptionFactory> jsonFieldNullExceptionFactoryProvider) {
    this.jsonFieldNullExceptionFactoryProvider = jsonFieldNullExceptionFactoryProvider;
  }

  @Override
  public DynamicContentMapper get() {
    // The provider is read on each call, so nothing is resolved when the factory itself is built.
    return newInstance(jsonFieldNullExceptionFactoryProvider.get());
  }

  public static DynamicContentMapperFactory create(
      Provider<JsonFieldNullExceptionFactory> jsonFieldNullExceptionFactoryProvider) {
    return new DynamicContentMapperFactory(jsonFieldNullExceptionFactoryProvider);
  }

  public static DynamicContentMapper newInstance(
      JsonFieldNullExceptionFactory jsonFieldNullExceptionFactory) {
    return new DynamicContentMapper(jsonFieldNullExceptionFactory);
  }
}
