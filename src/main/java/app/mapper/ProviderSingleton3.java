package app.mapper;

import dagger.internal.Factory;

/**
 * A shared, lazily built factory. get never reuses a LocationMapper; each call creates a new one.
 */
public final class ProviderSingleton3 implements Factory<LocationMapper> {
  private static final class InstanceHolder {
    private static final ProviderSingleton3 INSTANCE = new ProviderSingleton3();
  }

  public static ProviderSingleton3 getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationMapper createInstance() {
    return new LocationMapper();
  }

  @Override
  public LocationMapper get() {
    return createInstance();
  }
}
