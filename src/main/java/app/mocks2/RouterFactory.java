/*
 * Builds a MockConfigMapper from a ResponseConfigMapper and a DebugMockStorage, drawing both from
 * providers on every get(). provide() builds one from values already at hand, and create() only
 * wraps the two providers.
 */
package app.mocks2;

import javax.inject.Provider;

import app.di.context2.DebugMockStorage;

import dagger.internal.Factory;

public final class RouterFactory implements Factory<MockConfigMapper> {
  private final Provider<MockConfigMapper.ResponseConfigMapper> routeProvider;

  private final Provider<DebugMockStorage> mapperProvider;

  public RouterFactory(Provider<MockConfigMapper.ResponseConfigMapper> routeProvider,
      Provider<DebugMockStorage> mapperProvider) {
    this.routeProvider = routeProvider;
    this.mapperProvider = mapperProvider;
  }

  public static RouterFactory create(Provider<MockConfigMapper.ResponseConfigMapper> routeProvider,
      Provider<DebugMockStorage> mapperProvider) {
    return new RouterFactory(routeProvider, mapperProvider);
  }

  public static MockConfigMapper provide(MockConfigMapper.ResponseConfigMapper responseConfigMapper,
      DebugMockStorage debugMockStorage) {
    return new MockConfigMapper(responseConfigMapper, debugMockStorage);
  }

  @Override
  public MockConfigMapper get() {
    // routeProvider is called before mapperProvider, because Java evaluates arguments left to
    // right.
    return provide(routeProvider.get(), mapperProvider.get());
  }
}
