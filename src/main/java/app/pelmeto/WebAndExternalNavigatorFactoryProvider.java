/*
 * A Dagger Factory for DefaultWebAndExternalNavigator.NavigatorFactory. The constructor and create
 * only store the four providers. get resolves them and passes the results to newInstance, which is
 * the one place the NavigatorFactory is constructed. No instance is cached, so each get returns a
 * new NavigatorFactory.
 */
package app.pelmeto;

import account.AuthRepository;
import app.core.wiring.UiContractsHolder;
import app.error2.ThrowableMessageMapper;
import app.logging.AppLogger;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Supplies DefaultWebAndExternalNavigator.NavigatorFactory from a logger, an auth repository, a UiContractsHolder and a
 * throwable mapper.
 */
public final class WebAndExternalNavigatorFactoryProvider implements Factory<DefaultWebAndExternalNavigator.NavigatorFactory> {
  /**
   * Supplies the first constructor argument, the logger.
   */
  private final Provider<AppLogger> appLoggerProvider;

  /**
   * Supplies the second constructor argument.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * Yields the UiContractsHolder, which is passed third to DefaultWebAndExternalNavigator.NavigatorFactory.
   */
  private final Provider<UiContractsHolder> navigatorProvider;

  /**
   * Supplies the fourth and last constructor argument.
   */
  private final Provider<ThrowableMessageMapper> throwableMessageMapperProvider;

  /**
   * Only stores the providers, and none of them is called here.
   */
  public WebAndExternalNavigatorFactoryProvider(Provider<AppLogger> appLoggerProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<UiContractsHolder> navigatorProvider,
      Provider<ThrowableMessageMapper> throwableMessageMapperProvider) {
    this.appLoggerProvider = appLoggerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.throwableMessageMapperProvider = throwableMessageMapperProvider;
  }

  /**
   * The static counterpart of the constructor; it takes the providers in the same order.
   */
  public static WebAndExternalNavigatorFactoryProvider create(Provider<AppLogger> appLoggerProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<UiContractsHolder> navigatorProvider,
      Provider<ThrowableMessageMapper> throwableMessageMapperProvider) {
    return new WebAndExternalNavigatorFactoryProvider(appLoggerProvider, authRepositoryProvider, navigatorProvider, throwableMessageMapperProvider);
  }

  /**
   * Builds the NavigatorFactory from values that are already resolved, without going through any
   * provider. get delegates here, so both paths construct it the same way.
   */
  public static DefaultWebAndExternalNavigator.NavigatorFactory newInstance(AppLogger appLogger, AuthRepository authRepository,
      UiContractsHolder uiContractsHolder, ThrowableMessageMapper throwableMessageMapper) {
    return new DefaultWebAndExternalNavigator.NavigatorFactory(appLogger, authRepository, uiContractsHolder, throwableMessageMapper);
  }

  /**
   * Resolves the four providers in order on each call and returns a new DefaultWebAndExternalNavigator.NavigatorFactory. A
   * provider that throws stops the rest.
   */
  @Override
  public DefaultWebAndExternalNavigator.NavigatorFactory get() {
    return newInstance(appLoggerProvider.get(), authRepositoryProvider.get(), navigatorProvider.get(), throwableMessageMapperProvider.get());
  }
}
