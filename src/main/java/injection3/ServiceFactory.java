/*
 * Supplies the AuthRepository by passing a UserSessionClient, pulled from its provider, to
 * SessionModule.provideUserSession, and rejects a null result through
 * Preconditions.checkNotNullFromProvides with a NullPointerException.
 */
package injection3;

import app.auth3.AuthRepository;
import app.auth3.UserSessionClient;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceFactory implements Factory<AuthRepository> {
  private final SessionModule module;

  private final Provider<UserSessionClient> sessionFactoryProvider;

  public ServiceFactory(SessionModule module,
      Provider<UserSessionClient> sessionFactoryProvider) {
    this.module = module;
    this.sessionFactoryProvider = sessionFactoryProvider;
  }

  public static ServiceFactory create(SessionModule module,
      Provider<UserSessionClient> sessionFactoryProvider) {
    return new ServiceFactory(module, sessionFactoryProvider);
  }

  public static AuthRepository provideService(SessionModule instance,
      UserSessionClient sessionFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserSession(sessionFactory));
  }

  @Override
  public AuthRepository get() {
    // Resolves a UserSessionClient and calls the module on every invocation. UserSessionComponent
    // keeps one result per component by wrapping this factory in DoubleCheck.
    return provideService(module, sessionFactoryProvider.get());
  }
}
