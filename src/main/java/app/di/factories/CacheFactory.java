/*
 * Hands out a new FavouriteDaoMapper for each get() or create() call. getInstance() always yields
 * the same factory, which is made when InstanceHolder first initializes.
 */
package app.di.factories;

import dagger.internal.Factory;

public final class CacheFactory implements Factory<FavouriteDaoMapper> {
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
