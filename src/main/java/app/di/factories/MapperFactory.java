/*
 * Builds a new FavouriteItemToDaoMapper whenever get() or create() runs, with getInstance()
 * returning one factory that lives in a static field of InstanceHolder until the class is
 * unloaded.
 */
package app.di.factories;

import dagger.internal.Factory;

public final class MapperFactory implements Factory<FavouriteItemToDaoMapper> {
  public static MapperFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static FavouriteItemToDaoMapper create() {
    return new FavouriteItemToDaoMapper();
  }

  @Override
  public FavouriteItemToDaoMapper get() {
    return create();
  }

  private static final class InstanceHolder {
    private static final MapperFactory instance = new MapperFactory();

    static MapperFactory getInstance() {
      return instance;
    }
  }
}
