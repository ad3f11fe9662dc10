/*
 * Dagger factory for ApplicationRepositoryImpl, built from four providers. create or the
 * constructor stores the providers, and get resolves each one and hands the results to
 * newInstance. The static newInstance can also be called directly with dependencies that are
 * already resolved.
 */
package app.comparison2;

import analytics5.Clock;

import app.KeyValueStore;

import app.account4.AccountTypeRefresher;

import app.core2.UniqueIdProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CompositeFactory implements Factory<ApplicationRepositoryImpl> {
  private final Provider<KeyValueStore> config;

  private final Provider<Clock> tracker;

  private final Provider<UniqueIdProvider> preferences;

  private final Provider<AccountTypeRefresher> settings;

  public CompositeFactory(Provider<KeyValueStore> config, Provider<Clock> tracker,
      Provider<UniqueIdProvider> preferences, Provider<AccountTypeRefresher> settings) {
    this.config = config;
    this.tracker = tracker;
    this.preferences = preferences;
    this.settings = settings;
  }

  public static CompositeFactory create(Provider<KeyValueStore> config, Provider<Clock> tracker,
      Provider<UniqueIdProvider> preferences, Provider<AccountTypeRefresher> settings) {
    return new CompositeFactory(config, tracker, preferences, settings);
  }

  public static ApplicationRepositoryImpl newInstance(KeyValueStore config, Clock tracker,
      UniqueIdProvider preferences, AccountTypeRefresher settings) {
    // Arguments are passed by position, so their order must match the ApplicationRepositoryImpl
    // constructor.
    return new ApplicationRepositoryImpl(config, tracker, preferences, settings);
  }

  @Override
  public ApplicationRepositoryImpl get() {
    // Providers are resolved once each per call, in constructor parameter order. No instance is
    // kept, so each get builds a new repository.
    return newInstance(config.get(), tracker.get(), preferences.get(), settings.get());
  }
}
