/*
 * Supplies SessionStorage by handing a SessionStorageImpl from its provider to
 * SessionModule.provideSecureStorage. The static provideStorage makes the call and the null check,
 * and get() feeds it freshly resolved arguments.
 */
package injection3;

import app.di.parser.SessionStorage;
import app.di.parser.SessionStorageImpl;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StorageFactory implements Factory<SessionStorage> {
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
    // The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideSecureStorage(secureStorageDao));
  }

  @Override
  public SessionStorage get() {
    // Each call resolves a SessionStorageImpl and asks the module again. UserSessionComponent
    // keeps a single result per component by wrapping this factory in DoubleCheck.
    return provideStorage(module, secureStorageDaoProvider.get());
  }
}
