package app.di.factories;

import v60.d_2;

public final class PolicyFactory implements d_2<FavouriteTypeMapper> {
  public static PolicyFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static FavouriteTypeMapper create() {
    return new FavouriteTypeMapper();
  }

  @Override
  public FavouriteTypeMapper get() {
    return create();
  }

  private static final class InstanceHolder {
    private static final PolicyFactory instance = new PolicyFactory();

    static PolicyFactory getInstance() {
      return instance;
    }
  }
}
