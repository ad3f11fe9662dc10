/*
 * Creates a ServiceMapper anew on each get() or create(), and keeps a single factory in
 * InstanceHolder, initialized only when getInstance() first touches that class.
 */
package app.di.factories;

import dagger.internal.Factory;

public final class DataSourceFactory implements Factory<ServiceMapper> {
  public static DataSourceFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static ServiceMapper create() {
    return new ServiceMapper();
  }

  @Override
  public ServiceMapper get() {
    return create();
  }

  private static final class InstanceHolder {
    private static final DataSourceFactory instance = new DataSourceFactory();

    static DataSourceFactory getInstance() {
      return instance;
    }
  }
}
