/*
 * Produces a CinemaApi by calling provideRewards on a RewardsModule instance that is held
 * directly, not through a provider. get() reads the RewardsConfiguration and RewardsConfigFactory
 * providers on each call and passes them, with the module, to newInstance. Despite its name,
 * serviceProvider is the module object itself.
 */
package app.di.service;

import app.api.CinemaApi;
import app.config2.RewardsConfigFactory;
import app.discovery.RewardsConfiguration;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceProviderFactory implements Factory<CinemaApi> {
  /**
   * Fixed for the factory's lifetime, so the same module serves every get() call.
   */
  private final RewardsModule serviceProvider;

  private final Provider<RewardsConfiguration> userProvider;

  private final Provider<RewardsConfigFactory> sessionProvider;

  public ServiceProviderFactory(RewardsModule serviceProvider,
      Provider<RewardsConfiguration> userProvider, Provider<RewardsConfigFactory> sessionProvider) {
    this.serviceProvider = serviceProvider;
    this.userProvider = userProvider;
    this.sessionProvider = sessionProvider;
  }

  public static ServiceProviderFactory create(RewardsModule serviceProvider,
      Provider<RewardsConfiguration> userProvider, Provider<RewardsConfigFactory> sessionProvider) {
    return new ServiceProviderFactory(serviceProvider, userProvider, sessionProvider);
  }

  /**
   * Preconditions.checkNotNullFromProvides throws a NullPointerException if provideRewards returns
   * null, so a null CinemaApi never reaches callers.
   */
  public static CinemaApi newInstance(RewardsModule serviceProvider, RewardsConfiguration user,
      RewardsConfigFactory session) {
    // The module's result goes through Preconditions.checkNotNullFromProvides, and callers receive whatever that returns.
    return Preconditions.checkNotNullFromProvides(serviceProvider.provideRewards(user, session));
  }

  @Override
  public CinemaApi get() {
    return newInstance(serviceProvider, userProvider.get(), sessionProvider.get());
  }
}
