/*
 * Builds a LocationPermissionViewModel from seven collaborators: a CoreNavigator, a
 * PermissionProvider, a PermissionRequester, an ApplicationRepository, onboarding Analytics, a
 * DispatcherProvider and a SignOutInProgressChecker. Each get() pulls all seven from their
 * providers and passes them to newInstance, which calls the view model's constructor. No view
 * model is cached here, so every request gets a new one.
 */
package app.di.services;

import app.analytics.onboarding.Analytics;
import app.comparison2.ApplicationRepository;
import app.core.mvp.SignOutInProgressChecker;
import app.core2.PermissionProvider;
import app.core2.PermissionRequester;
import dagger.internal.Factory;
import concurrency.DispatcherProvider;
import javax.inject.Provider;
import app.navigation2.CoreNavigator;

public final class ServiceBundleFactory implements Factory<LocationPermissionViewModel> {
  /**
   * Going by type, this provider supplies the CoreNavigator, the first constructor argument. The
   * other six fields follow in constructor order: permission provider, requester, repository,
   * analytics, dispatchers, then the sign-out checker.
   */
  private final Provider<CoreNavigator> sessionProvider;

  private final Provider<PermissionProvider> settingsProvider;

  private final Provider<PermissionRequester> tokenProvider;

  private final Provider<ApplicationRepository> configProvider;

  private final Provider<Analytics> clientProvider;

  private final Provider<DispatcherProvider> storageProvider;

  private final Provider<SignOutInProgressChecker> trackerProvider;

  public ServiceBundleFactory(
      Provider<CoreNavigator> sessionProvider,
      Provider<PermissionProvider> settingsProvider,
      Provider<PermissionRequester> tokenProvider,
      Provider<ApplicationRepository> configProvider,
      Provider<Analytics> clientProvider,
      Provider<DispatcherProvider> storageProvider,
      Provider<SignOutInProgressChecker> trackerProvider) {
    this.sessionProvider = sessionProvider;
    this.settingsProvider = settingsProvider;
    this.tokenProvider = tokenProvider;
    this.configProvider = configProvider;
    this.clientProvider = clientProvider;
    this.storageProvider = storageProvider;
    this.trackerProvider = trackerProvider;
  }

  public static ServiceBundleFactory create(
      Provider<CoreNavigator> sessionProvider,
      Provider<PermissionProvider> settingsProvider,
      Provider<PermissionRequester> tokenProvider,
      Provider<ApplicationRepository> configProvider,
      Provider<Analytics> clientProvider,
      Provider<DispatcherProvider> storageProvider,
      Provider<SignOutInProgressChecker> trackerProvider) {
    return new ServiceBundleFactory(sessionProvider, settingsProvider, tokenProvider, configProvider, clientProvider, storageProvider, trackerProvider);
  }

  /**
   * Here each parameter is named after what it receives. Keep this order identical to the
   * LocationPermissionViewModel constructor, and when a dependency changes, update the fields,
   * create, both constructors and get() to match.
   */
  public static LocationPermissionViewModel newInstance(CoreNavigator navigator,
      PermissionProvider permissionProvider, PermissionRequester permissionRequester,
      ApplicationRepository applicationRepository, Analytics analytics,
      DispatcherProvider dispatcherProvider, SignOutInProgressChecker signOutInProgressChecker) {
    return new LocationPermissionViewModel(navigator, permissionProvider, permissionRequester, applicationRepository, analytics, dispatcherProvider, signOutInProgressChecker);
  }

  @Override
  public LocationPermissionViewModel get() {
    // All seven providers run eagerly and in order before construction. None is wrapped in a Lazy,
    // so every dependency is obtained as soon as the view model is requested.
    return newInstance(sessionProvider.get(), settingsProvider.get(), tokenProvider.get(), configProvider.get(), clientProvider.get(), storageProvider.get(), trackerProvider.get());
  }
}
