package app.factory.mapping;

import v60.d_2;

/**
 * The factory itself is a lazily created singleton, yet every get() still returns a new
 * CompareDomainSource.
 */
public final class MapperFactory implements d_2<CompareDomainSource> {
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
