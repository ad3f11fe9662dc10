package app.di.factories;

import v60.d_2;

public final class CacheFactory implements d_2<FavouriteDaoMapper> {
  public static CacheFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static FavouriteDaoMapper create() {
    return new FavouriteDaoMapper();
  }

  @Override
  public FavouriteDaoMapper get() {
    return create();
  }

  private static final class InstanceHolder {
    private static final CacheFactory instance = new CacheFactory();

    static CacheFactory getInstance() {
      return instance;
    }
  }
}
