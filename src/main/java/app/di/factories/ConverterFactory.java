package app.di.factories;

import v60.d_2;

public final class ConverterFactory implements d_2<FlatServicesMapper> {
  public static ConverterFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static FlatServicesMapper create() {
    return new FlatServicesMapper();
  }

  @Override
  public FlatServicesMapper get() {
    return create();
  }

  private static final class InstanceHolder {
    private static final ConverterFactory instance = new ConverterFactory();

    static ConverterFactory getInstance() {
      return instance;
    }
  }
}
