/*
 * Dagger factory for the dependency-free StatusMapper. The JVM creates the shared factory when
 * InstanceHolder first loads, on the first getInstance call, and get constructs a new StatusMapper
 * on each call.
 */
package app.mapper;

import dagger.internal.Factory;

public final class StatusMapperFactory implements Factory<StatusMapper> {
  private static final class InstanceHolder {
    private static final StatusMapperFactory INSTANCE = new StatusMapperFactory();
  }

  public static StatusMapperFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static StatusMapper createInstance() {
    return new StatusMapper();
  }

  @Override
  public StatusMapper get() {
    return createInstance();
  }
}
