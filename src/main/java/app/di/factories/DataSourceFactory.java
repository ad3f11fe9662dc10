package app.di.factories;

import v60.d_2;

public final class DataSourceFactory implements d_2<ServiceMapper> {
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
