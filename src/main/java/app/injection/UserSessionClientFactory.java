/*
 * Supplies a UserSession by resolving an Android Context and a SessionConfig on each get() and
 * passing both to the singleton UserSessionModule.INSTANCE.provideUserSessionClient(). The fields
 * contextProvider and depsProvider keep their names, but depsProvider carries the SessionConfig.
 */
package app.injection;

import android.content.Context;

import javax.inject.Provider;

import app.account.SessionConfig;
import app.session4.UserSession;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserSessionClientFactory implements Factory<UserSession> {
  private final Provider<Context> contextProvider;

  private final Provider<SessionConfig> depsProvider;

  public UserSessionClientFactory(Provider<Context> contextProvider,
      Provider<SessionConfig> depsProvider) {
    this.contextProvider = contextProvider;
    this.depsProvider = depsProvider;
  }

  public static UserSessionClientFactory create(Provider<Context> contextProvider,
      Provider<SessionConfig> depsProvider) {
    return new UserSessionClientFactory(contextProvider, depsProvider);
  }

  public static UserSession provide(Context context, SessionConfig config) {
    // The context comes first and the config second, matching the module method's parameters; a
    // null result throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(UserSessionModule.INSTANCE.provideUserSessionClient(context, config));
  }

  @Override
  public UserSession get() {
    return provide(contextProvider.get(), depsProvider.get());
  }
}
