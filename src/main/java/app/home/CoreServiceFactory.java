/*
 * Assembles a ContentRepositoryImpl from four content use cases and an AppErrorMapper. The five
 * providers are kept from construction, and each get() asks every one of them for a value and
 * passes the results to newInstance. The factory holds no built repository and caches nothing.
 */
package app.home;

import javax.inject.Provider;

import app.mapping2.AppErrorMapper;

import content.domain.ContentUseCase;
import content.domain.FeaturedContentUseCase;
import content.domain.UserContentUseCase;
import content.domain.UserSettingsUseCase;

import dagger.internal.Factory;

public final class CoreServiceFactory implements Factory<ContentRepositoryImpl> {
  private final Provider<ContentUseCase> configProvider;

  private final Provider<UserContentUseCase> cacheProvider;

  private final Provider<UserSettingsUseCase> gatewayProvider;

  private final Provider<FeaturedContentUseCase> clockProvider;

  private final Provider<AppErrorMapper> storeProvider;

  /**
   * None of the providers is checked here; a null one fails with a NullPointerException only when
   * get() later calls it.
   */
  public CoreServiceFactory(Provider<ContentUseCase> configProvider,
      Provider<UserContentUseCase> cacheProvider, Provider<UserSettingsUseCase> gatewayProvider,
      Provider<FeaturedContentUseCase> clockProvider, Provider<AppErrorMapper> storeProvider) {
    this.configProvider = configProvider;
    this.cacheProvider = cacheProvider;
    this.gatewayProvider = gatewayProvider;
    this.clockProvider = clockProvider;
    this.storeProvider = storeProvider;
  }

  public static CoreServiceFactory create(Provider<ContentUseCase> configProvider,
      Provider<UserContentUseCase> cacheProvider, Provider<UserSettingsUseCase> gatewayProvider,
      Provider<FeaturedContentUseCase> clockProvider, Provider<AppErrorMapper> storeProvider) {
    return new CoreServiceFactory(configProvider, cacheProvider, gatewayProvider, clockProvider, storeProvider);
  }

  public static ContentRepositoryImpl newInstance(ContentUseCase contentUseCase,
      UserContentUseCase userContentUseCase, UserSettingsUseCase userSettingsUseCase,
      FeaturedContentUseCase featuredContentUseCase, AppErrorMapper appErrorMapper) {
    return new ContentRepositoryImpl(contentUseCase, userContentUseCase, userSettingsUseCase, featuredContentUseCase, appErrorMapper);
  }

  @Override
  public ContentRepositoryImpl get() {
    // Arguments are evaluated left to right, so the providers are asked in this order: content,
    // user content, user settings, featured content, error mapper. The order matters only if any
    // of them has side effects.
    return newInstance(configProvider.get(), cacheProvider.get(), gatewayProvider.get(), clockProvider.get(), storeProvider.get());
  }
}
