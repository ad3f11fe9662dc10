package app.di.network;

import app.storage2.KeyValueStore;

import com.squareup.moshi.t_2;

import javax.inject.Provider;

import injection.Factory;

/**
 * Builds a new RewardsSessionStoreImpl on each get(), reading both providers at that moment.
 */
public final class NetworkFactory implements Factory<RewardsSessionStoreImpl> {
  private final Provider<t_2> moshiProvider;

  private final Provider<KeyValueStore> configProvider;

  public NetworkFactory(Provider<t_2> moshiProvider, Provider<KeyValueStore> configProvider) {
    this.moshiProvider = moshiProvider;
    this.configProvider = configProvider;
  }

  @Override
  public RewardsSessionStoreImpl get() {
    return newInstance(moshiProvider.get(), configProvider.get());
  }

  public static NetworkFactory create(Provider<t_2> moshiProvider,
      Provider<KeyValueStore> configProvider) {
    return new NetworkFactory(moshiProvider, configProvider);
  }

  /**
   * Usable directly when both values are already at hand, bypassing the providers.
   */
  public static RewardsSessionStoreImpl newInstance(t_2 moshi, KeyValueStore config) {
    return new RewardsSessionStoreImpl(moshi, config);
  }
}
