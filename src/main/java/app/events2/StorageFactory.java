/*
 * Supplies ConsumerWatcher objects built around a CinemaApi. get() resolves the stored provider
 * and passes the result to provideStorage, which constructs a new ConsumerWatcher on each call, so
 * this class holds no instance.
 */
package app.events2;

import javax.inject.Provider;

import app.api.CinemaApi;

import dagger.internal.Factory;

public final class StorageFactory implements Factory<ConsumerWatcher> {
  private final Provider<CinemaApi> clientProvider;

  public StorageFactory(Provider<CinemaApi> clientProvider) {
    this.clientProvider = clientProvider;
  }

  public static StorageFactory create(Provider<CinemaApi> clientProvider) {
    return new StorageFactory(clientProvider);
  }

  public static ConsumerWatcher provideStorage(CinemaApi client) {
    return new ConsumerWatcher(client);
  }

  @Override
  public ConsumerWatcher get() {
    return provideStorage(clientProvider.get());
  }
}
