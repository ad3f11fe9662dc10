/*
 * Supplies a PushRegistrationIdSetter by passing a SwrvePushRegistrar, the type
 * DefaultComponentFactory builds, through EngagementModule.provideRegistrationIdSetter(). The
 * module is fixed at construction, the registrar is resolved on each get(), and a null module
 * result throws NullPointerException via checkNotNullFromProvides.
 */
package app.di.modules;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceProvidesFactory implements Factory<PushRegistrationIdSetter> {
  private final EngagementModule module;

  private final Provider<SwrvePushRegistrar> serviceProvider;

  public ServiceProvidesFactory(EngagementModule module,
      Provider<SwrvePushRegistrar> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  public static ServiceProvidesFactory create(EngagementModule module,
      Provider<SwrvePushRegistrar> serviceProvider) {
    return new ServiceProvidesFactory(module, serviceProvider);
  }

  public static PushRegistrationIdSetter provideService(EngagementModule module,
      SwrvePushRegistrar service) {
    return Preconditions.checkNotNullFromProvides(module.provideRegistrationIdSetter(service));
  }

  @Override
  public PushRegistrationIdSetter get() {
    return provideService(module, serviceProvider.get());
  }
}
