/*
 * Builds StoredVisitConsent objects from a Moshi instance, a KeyValueStore, a DispatcherProvider
 * and an IdentityJsonAdapter. get() resolves the four providers in that order, and newInstance
 * passes the values to the constructor by position, so each get() call returns a new
 * StoredVisitConsent.
 */
package app.consent2;

import com.talnemex.library.consumers.internal.common.moshi.adapters.IdentityJsonAdapter;
import com.squareup.moshi.Moshi;

import app.concurrency.DispatcherProvider;
import app.storage2.KeyValueStore;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MoshiClientFactory implements Factory<StoredVisitConsent> {
  private final Provider<Moshi> moshiProvider;

  /**
   * Supplies the KeyValueStore, which goes second to the StoredVisitConsent constructor.
   */
  private final Provider<KeyValueStore> configProvider;

  /**
   * Supplies the DispatcherProvider, which goes third to the StoredVisitConsent constructor.
   */
  private final Provider<DispatcherProvider> cacheProvider;

  private final Provider<IdentityJsonAdapter> identityAdapterProvider;

  public MoshiClientFactory(Provider<Moshi> moshiProvider,
      Provider<KeyValueStore> configProvider, Provider<DispatcherProvider> cacheProvider,
      Provider<IdentityJsonAdapter> identityAdapterProvider) {
    this.moshiProvider = moshiProvider;
    this.configProvider = configProvider;
    this.cacheProvider = cacheProvider;
    this.identityAdapterProvider = identityAdapterProvider;
  }

  public static MoshiClientFactory create(Provider<Moshi> moshiProvider,
      Provider<KeyValueStore> configProvider, Provider<DispatcherProvider> cacheProvider,
      Provider<IdentityJsonAdapter> identityAdapterProvider) {
    return new MoshiClientFactory(moshiProvider, configProvider, cacheProvider, identityAdapterProvider);
  }

  /**
   * Does no provider lookup, so callers holding the four objects can use it directly; keep the
   * argument order aligned with the constructor.
   */
  public static StoredVisitConsent newInstance(Moshi moshi, KeyValueStore keyValueStore,
      DispatcherProvider dispatcherProvider, IdentityJsonAdapter adapter) {
    return new StoredVisitConsent(moshi, keyValueStore, dispatcherProvider, adapter);
  }

  @Override
  public StoredVisitConsent get() {
    return newInstance(moshiProvider.get(), configProvider.get(), cacheProvider.get(), identityAdapterProvider.get());
  }
}
