/*
 * Builds a SessionStorageImpl from four parts: a Moshi instance, a KeyValueStore, a
 * CoroutineScopeHolder and an IdentityJsonAdapter. create stores the four providers, get() reads
 * each of them once per call, and newInstance passes the values to the constructor in that order.
 * Field names differ from the types: configProvider holds the KeyValueStore and cacheProvider the
 * CoroutineScopeHolder. Match arguments by type, not by name.
 */
package app.di.parser;

import com.talnemex.library.usersession.internal.common.moshi.adapters.IdentityJsonAdapter;
import com.squareup.moshi.Moshi;

import javax.inject.Provider;

import app.scope.CoroutineScopeHolder;
import app.storage2.KeyValueStore;
import dagger.internal.Factory;

public final class ParserFactory implements Factory<SessionStorageImpl> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<KeyValueStore> configProvider;

  private final Provider<CoroutineScopeHolder> cacheProvider;

  private final Provider<IdentityJsonAdapter> adapterProvider;

  public ParserFactory(Provider<Moshi> moshiProvider, Provider<KeyValueStore> configProvider,
      Provider<CoroutineScopeHolder> cacheProvider, Provider<IdentityJsonAdapter> adapterProvider) {
    this.moshiProvider = moshiProvider;
    this.configProvider = configProvider;
    this.cacheProvider = cacheProvider;
    this.adapterProvider = adapterProvider;
  }

  public static ParserFactory create(Provider<Moshi> moshiProvider,
      Provider<KeyValueStore> configProvider, Provider<CoroutineScopeHolder> cacheProvider,
      Provider<IdentityJsonAdapter> adapterProvider) {
    return new ParserFactory(moshiProvider, configProvider, cacheProvider, adapterProvider);
  }

  public static SessionStorageImpl newInstance(Moshi moshi, KeyValueStore config,
      CoroutineScopeHolder cache, IdentityJsonAdapter adapter) {
    return new SessionStorageImpl(moshi, config, cache, adapter);
  }

  @Override
  public SessionStorageImpl get() {
    // Every call constructs a new SessionStorageImpl; this factory keeps no instance between
    // calls.
    return newInstance(moshiProvider.get(), configProvider.get(), cacheProvider.get(), adapterProvider.get());
  }
}
