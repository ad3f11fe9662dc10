/*
 * Builds a DeepLinkPresenterImpl from four dependencies: an RxHelperFactory, a CoreNavigator, a
 * UrlNavigator and a DeepLinkStore. create wraps the four providers, get() reads each one per
 * call, and newInstance passes the values positionally to the constructor. The field names do not
 * follow the types: trackerProvider holds the CoreNavigator and repositoryProvider the
 * UrlNavigator. Any change must therefore keep the argument order in newInstance aligned with the
 * constructor by type.
 */
package app.di.evnoria;

import javax.inject.Provider;

import app.core.mvp.RxHelperFactory;
import app.di.singletons2.DeepLinkStore;
import app.navigation2.CoreNavigator;
import app.navigation2.UrlNavigator;
import dagger.internal.Factory;

public final class ComponentFactory implements Factory<DeepLinkPresenterImpl> {
  private final Provider<RxHelperFactory> serviceProvider;

  private final Provider<CoreNavigator> trackerProvider;

  private final Provider<UrlNavigator> repositoryProvider;

  private final Provider<DeepLinkStore> eventsProvider;

  public ComponentFactory(Provider<RxHelperFactory> serviceProvider,
      Provider<CoreNavigator> trackerProvider, Provider<UrlNavigator> repositoryProvider,
      Provider<DeepLinkStore> eventsProvider) {
    this.serviceProvider = serviceProvider;
    this.trackerProvider = trackerProvider;
    this.repositoryProvider = repositoryProvider;
    this.eventsProvider = eventsProvider;
  }

  public static ComponentFactory create(Provider<RxHelperFactory> serviceProvider,
      Provider<CoreNavigator> trackerProvider, Provider<UrlNavigator> repositoryProvider,
      Provider<DeepLinkStore> eventsProvider) {
    return new ComponentFactory(serviceProvider, trackerProvider, repositoryProvider, eventsProvider);
  }

  public static DeepLinkPresenterImpl newInstance(RxHelperFactory service, CoreNavigator tracker,
      UrlNavigator repository, DeepLinkStore events) {
    return new DeepLinkPresenterImpl(service, tracker, repository, events);
  }

  @Override
  public DeepLinkPresenterImpl get() {
    // Providers are read in constructor order, and a new presenter is built on each call.
    return newInstance(serviceProvider.get(), trackerProvider.get(), repositoryProvider.get(), eventsProvider.get());
  }
}
