package app.di.modules;

import javax.inject.Provider;

import v60.d_2;
import v60.g_2;

/**
 * Adapts a SwrvePushRegistrar into a PushRegistrationIdSetter through the stored module. The
 * registrar is fetched from its provider on each get().
 */
public final class ServiceProvidesFactory implements d_2<PushRegistrationIdSetter> {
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
    return g_2.d(module.provideRegistrationIdSetter(service));
  }

  @Override
  public PushRegistrationIdSetter get() {
    return provideService(module, serviceProvider.get());
  }
}
