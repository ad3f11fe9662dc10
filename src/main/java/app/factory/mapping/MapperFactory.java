/*
 * Dagger factory for CompareDomainSource with no dependencies: create always returns one shared
 * factory, held by a holder class that is initialised on first access, while each get builds a new
 * CompareDomainSource.
 */
package app.factory.mapping;

import dagger.internal.Factory;

public final class MapperFactory implements Factory<CompareDomainSource> {
  public static MapperFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static CompareDomainSource provide() {
    return new CompareDomainSource();
  }

  @Override
  public CompareDomainSource get() {
    return provide();
  }

  private static final class SingletonHolder {
    private static final MapperFactory INSTANCE = new MapperFactory();
  }
}
