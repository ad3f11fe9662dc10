/*
 * Supplies a NotificationDisplayer by resolving a SwrveNotificationHandler and passing it to
 * EngagementModule.provideNotificationDisplayer(), which chooses the object exposed under the
 * NotificationDisplayer type. The module is fixed when the factory is built, while the handler is
 * fetched on every get().
 */
package app.di.modules;

import javax.inject.Provider;

import app.injection.bootstrap.SwrveNotificationHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StorageProvidesFactory implements Factory<NotificationDisplayer> {
  private final EngagementModule module;

  private final Provider<SwrveNotificationHandler> storageProvider;

  public StorageProvidesFactory(EngagementModule module,
      Provider<SwrveNotificationHandler> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  public static StorageProvidesFactory create(EngagementModule module,
      Provider<SwrveNotificationHandler> storageProvider) {
    return new StorageProvidesFactory(module, storageProvider);
  }

  public static NotificationDisplayer provideStorage(EngagementModule module,
      SwrveNotificationHandler notificationHandler) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // consumers never receive a null displayer.
    return Preconditions.checkNotNullFromProvides(module.provideNotificationDisplayer(notificationHandler));
  }

  @Override
  public NotificationDisplayer get() {
    return provideStorage(module, storageProvider.get());
  }
}
