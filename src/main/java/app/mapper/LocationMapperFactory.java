/*
 * Dagger factory for LocationMapper, which takes no dependencies. The holder class is initialized
 * only on the first getInstance call, so one shared factory is created lazily, while get returns a
 * new LocationMapper each time.
 */
package app.mapper;

import dagger.internal.Factory;

public final class LocationMapperFactory implements Factory<LocationMapper> {
  private static final class InstanceHolder {
    private static final LocationMapperFactory INSTANCE = new LocationMapperFactory();
  }

  public static LocationMapperFactory getInstance() {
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
