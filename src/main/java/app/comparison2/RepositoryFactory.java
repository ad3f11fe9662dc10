/*
 * Dagger factory for MagicLinkRepositoryImpl: it stores three providers, and get resolves each one
 * in the constructor's parameter order and passes the values to newInstance.
 */
package app.comparison2;

import account.AuthRepository;

import app.KeyValueStore;

import concurrency.DispatcherProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RepositoryFactory implements Factory<MagicLinkRepositoryImpl> {
  private final Provider<KeyValueStore> config;

  private final Provider<AuthRepository> session;

  private final Provider<DispatcherProvider> clock;

  public RepositoryFactory(Provider<KeyValueStore> config, Provider<AuthRepository> session,
      Provider<DispatcherProvider> clock) {
    this.config = config;
    this.session = session;
    this.clock = clock;
  }

  public static RepositoryFactory create(Provider<KeyValueStore> config,
      Provider<AuthRepository> session, Provider<DispatcherProvider> clock) {
    return new RepositoryFactory(config, session, clock);
  }

  public static MagicLinkRepositoryImpl newInstance(KeyValueStore config,
      AuthRepository session, DispatcherProvider clock) {
    // Can be called directly with resolved dependencies, without going through providers.
    return new MagicLinkRepositoryImpl(config, session, clock);
  }

  @Override
  public MagicLinkRepositoryImpl get() {
    // No instance is cached in this factory, so each call builds a new repository. Whether the
    // values from the providers are shared depends on how those providers are bound.
    return newInstance(config.get(), session.get(), clock.get());
  }
}
