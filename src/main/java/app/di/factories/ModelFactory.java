package app.di.factories;

import v60.d_2;

public final class ModelFactory implements d_2<AddressMapper> {
  public static ModelFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static AddressMapper create() {
    return new AddressMapper();
  }

  @Override
  public AddressMapper get() {
    return create();
  }

  private static final class InstanceHolder {
    private static final ModelFactory instance = new ModelFactory();

    static ModelFactory getInstance() {
      return instance;
    }
  }
}
