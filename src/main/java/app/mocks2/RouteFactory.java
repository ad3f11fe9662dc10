/*
 * Produces a new MockConfigMapper.ResponseConfigMapper on each get() or create(), while
 * getInstance() reads the shared factory straight from InstanceHolder's field, which is set up on
 * first access.
 */
package app.mocks2;

import dagger.internal.Factory;

public final class RouteFactory implements Factory<MockConfigMapper.ResponseConfigMapper> {
  public static RouteFactory getInstance() {
    return InstanceHolder.instance;
  }

  public static MockConfigMapper.ResponseConfigMapper create() {
    return new MockConfigMapper.ResponseConfigMapper();
  }

  @Override
  public MockConfigMapper.ResponseConfigMapper get() {
    return create();
  }

  private static final class InstanceHolder {
    private static final RouteFactory instance = new RouteFactory();
  }
}
