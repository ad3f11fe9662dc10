package injection3;

import app.di.parser.SessionStorage;
import app.di.parser.SessionStorageImpl;

import javax.inject.Provider;

import v60.d_2;
import v60.g_2;

/**
 * Provider-style factory that turns the SessionStorageImpl provider into SessionStorage through
 * SessionModule.provideSecureStorage.
 */
public final class StorageFactory implements d_2<SessionStorage> {
  private final SessionModule module;

  private final Provider<SessionStorageImpl> secureStorageDaoProvider;

  public StorageFactory(SessionModule module,
      Provider<SessionStorageImpl> secureStorageDaoProvider) {
    this.module = module;
    this.secureStorageDaoProvider = secureStorageDaoProvider;
  }

  public static StorageFactory create(SessionModule module,
      Provider<SessionStorageImpl> secureStorageDaoProvider) {
    return new StorageFactory(module, secureStorageDaoProvider);
  }

  public static SessionStorage provideStorage(SessionModule instance,
      SessionStorageImpl secureStorageDao) {
    // The module's result goes through g_2.d before it is returned.
    return g_2.d(instance.provideSecureStorage(secureStorageDao));
  }

  @Override
  public SessionStorage get() {
    return provideStorage(module, secureStorageDaoProvider.get());
  }
}
