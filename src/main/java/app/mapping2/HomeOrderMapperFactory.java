/*
 * Supplies HomeOrderMapper objects, which take no constructor arguments, and exposes one shared
 * factory object through getInstance.
 */
package app.mapping2;

import dagger.internal.Factory;

public final class HomeOrderMapperFactory implements Factory<HomeOrderMapper> {
  @Override
  public HomeOrderMapper get() {
    // Creates a fresh mapper on each call; only the factory is shared, never the mapper.
    return newInstance();
  }

  public static HomeOrderMapperFactory getInstance() {
    return SingletonHolder.getInstance();
  }

  public static HomeOrderMapper newInstance() {
    return new HomeOrderMapper();
  }

  private static final class SingletonHolder {
    private static final HomeOrderMapperFactory INSTANCE = new HomeOrderMapperFactory();

    static HomeOrderMapperFactory getInstance() {
      return INSTANCE;
    }
  }
}
