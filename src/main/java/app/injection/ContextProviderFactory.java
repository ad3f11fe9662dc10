/*
 * Supplies a PushNotificationsPermissionProvider by resolving an Android Context on each get() and
 * passing it to the singleton UserModule.INSTANCE.provideNotificationPermissionProvider().
 * checkNotNullFromProvides throws NullPointerException if that method returns null, so a missing
 * provider fails at the point of creation.
 */
package app.injection;

import android.content.Context;

import javax.inject.Provider;

import app.notifications.PushNotificationsPermissionProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextProviderFactory implements Factory<PushNotificationsPermissionProvider> {
  private final Provider<Context> contextProvider;

  public ContextProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContextProviderFactory create(Provider<Context> contextProvider) {
    return new ContextProviderFactory(contextProvider);
  }

  public static PushNotificationsPermissionProvider provide(Context context) {
    return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.provideNotificationPermissionProvider(context));
  }

  @Override
  public PushNotificationsPermissionProvider get() {
    return provide(contextProvider.get());
  }
}
