/*
 * Supplies ActivityNavigator.Factory objects to Dagger from eight providers covering URL
 * navigation, click handling, the application and auth repositories, sign-out, intents, remote
 * config and environment. The constructor and create only keep the providers. get resolves them
 * and passes the values to newInstance, which builds the result. The product is itself a factory,
 * and two of its inputs, UrlNavigator.UrlNavigatorFactory and ClickHandler.ClickHandlerFactory,
 * are nested factory types too.
 */
package app.pelmeto;

import account.AuthRepository;
import account.RemoteConfigProvider;
import app.click.ClickHandler;
import app.comparison2.ApplicationRepository;
import app.account4.SignOutInteractor;
import app.di.core.IntentSource;
import app.navigation2.UrlNavigator;
import environment.EnvironmentProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ComponentFactory implements Factory<ActivityNavigator.Factory> {
  /**
   * These fields carry no Provider suffix: urlNavigatorFactory holds a Provider of
   * UrlNavigator.UrlNavigatorFactory, so get must be called on it to reach the factory itself; the
   * same holds for each field below.
   */
  private final Provider<UrlNavigator.UrlNavigatorFactory> urlNavigatorFactory;

  private final Provider<ClickHandler.ClickHandlerFactory> clickHandlerFactory;

  private final Provider<ApplicationRepository> applicationRepository;

  private final Provider<AuthRepository> authRepository;

  private final Provider<SignOutInteractor> signOutInteractor;

  private final Provider<IntentSource> intentSource;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  private final Provider<EnvironmentProvider> environmentProvider;

  public ComponentFactory(Provider<UrlNavigator.UrlNavigatorFactory> urlNavigatorFactory,
      Provider<ClickHandler.ClickHandlerFactory> clickHandlerFactory,
      Provider<ApplicationRepository> applicationRepository,
      Provider<AuthRepository> authRepository, Provider<SignOutInteractor> signOutInteractor,
      Provider<IntentSource> intentSource, Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<EnvironmentProvider> environmentProvider) {
    this.urlNavigatorFactory = urlNavigatorFactory;
    this.clickHandlerFactory = clickHandlerFactory;
    this.applicationRepository = applicationRepository;
    this.authRepository = authRepository;
    this.signOutInteractor = signOutInteractor;
    this.intentSource = intentSource;
    this.remoteConfigProvider = remoteConfigProvider;
    this.environmentProvider = environmentProvider;
  }

  /**
   * Behaves exactly like the constructor; none of the eight providers is invoked here, so a
   * provider that cannot supply its value only fails later, inside get.
   */
  public static ComponentFactory create(Provider<UrlNavigator.UrlNavigatorFactory> urlNavigatorFactory,
      Provider<ClickHandler.ClickHandlerFactory> clickHandlerFactory,
      Provider<ApplicationRepository> applicationRepository,
      Provider<AuthRepository> authRepository, Provider<SignOutInteractor> signOutInteractor,
      Provider<IntentSource> intentSource, Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<EnvironmentProvider> environmentProvider) {
    return new ComponentFactory(urlNavigatorFactory, clickHandlerFactory, applicationRepository, authRepository, signOutInteractor, intentSource, remoteConfigProvider, environmentProvider);
  }

  /**
   * Takes resolved values, so a caller that already holds all eight dependencies can build the
   * ActivityNavigator.Factory without providers; the arguments pass through in parameter order.
   */
  public static ActivityNavigator.Factory newInstance(UrlNavigator.UrlNavigatorFactory urlNavigatorFactory,
      ClickHandler.ClickHandlerFactory clickHandlerFactory, ApplicationRepository applicationRepository,
      AuthRepository authRepository, SignOutInteractor signOutInteractor, IntentSource intentSource,
      RemoteConfigProvider remoteConfigProvider, EnvironmentProvider environmentProvider) {
    return new ActivityNavigator.Factory(urlNavigatorFactory, clickHandlerFactory, applicationRepository, authRepository, signOutInteractor, intentSource, remoteConfigProvider, environmentProvider);
  }

  /**
   * Resolves all eight providers afresh on each call, in declaration order, so each result is a
   * separate ActivityNavigator.Factory. Its UrlNavigator.UrlNavigatorFactory and ClickHandler.ClickHandlerFactory are
   * whatever their providers return at that moment.
   */
  @Override
  public ActivityNavigator.Factory get() {
    return newInstance(urlNavigatorFactory.get(), clickHandlerFactory.get(), applicationRepository.get(), authRepository.get(), signOutInteractor.get(), intentSource.get(), remoteConfigProvider.get(), environmentProvider.get());
  }
}
