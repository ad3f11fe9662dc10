/*
 * Exposes an AuthRepositoryImpl under the AuthRepository type through the singleton
 * UserSessionModule.INSTANCE.bindUserSessionRepository(). get() resolves the implementation on
 * each call, and checkNotNullFromProvides makes a null binding result throw NullPointerException
 * immediately.
 */
package app.injection;

import javax.inject.Provider;

import account.AuthRepository;
import app.comparison2.AuthRepositoryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelFactory implements Factory<AuthRepository> {
  private final Provider<AuthRepositoryImpl> modelProvider;

  public ModelFactory(Provider<AuthRepositoryImpl> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static ModelFactory create(Provider<AuthRepositoryImpl> modelProvider) {
    return new ModelFactory(modelProvider);
  }

  public static AuthRepository provide(AuthRepositoryImpl impl) {
    return Preconditions.checkNotNullFromProvides(UserSessionModule.INSTANCE.bindUserSessionRepository(impl));
  }

  @Override
  public AuthRepository get() {
    return provide(modelProvider.get());
  }
}
