/*
 * Supplies RewardsSessionStoreImpl instances. get reads a Moshi instance and a KeyValueStore from
 * the two providers and passes them, Moshi first, to newInstance, which calls the store's
 * constructor. Each call of get makes a new store over whatever the providers return.
 */
package app.di.network;

import app.storage2.KeyValueStore;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NetworkFactory implements Factory<RewardsSessionStoreImpl> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<KeyValueStore> configProvider;

  public NetworkFactory(Provider<Moshi> moshiProvider, Provider<KeyValueStore> configProvider) {
    this.moshiProvider = moshiProvider;
    this.configProvider = configProvider;
  }

  @Override
  public RewardsSessionStoreImpl get() {
    return newInstance(moshiProvider.get(), configProvider.get());
  }

  public static NetworkFactory create(Provider<Moshi> moshiProvider,
      Provider<KeyValueStore> configProvider) {
    return new NetworkFactory(moshiProvider, configProvider);
  }

  public static RewardsSessionStoreImpl newInstance(Moshi moshi, KeyValueStore config) {
    return new RewardsSessionStoreImpl(moshi, config);
  }
}
