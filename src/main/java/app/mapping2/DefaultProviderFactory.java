/*
 * Creates DefaultProvider objects with no arguments. getInstance returns one factory shared
 * through a lazily initialized holder class.
 */
package app.mapping2;

import dagger.internal.Factory;

public final class DefaultProviderFactory implements Factory<DefaultProvider> {
  @Override
  public DefaultProvider get() {
    return newInstance();
  }

  public static DefaultProviderFactory getInstance() {
    return SingletonHolder.getInstance();
  }

  public static DefaultProvider newInstance() {
    return new DefaultProvider();
  }

  private static final class SingletonHolder {
    /**
     * Built when SingletonHolder is first loaded, which happens on the first getInstance call
     * rather than when DefaultProviderFactory loads.
     */
    private static final DefaultProviderFactory INSTANCE = new DefaultProviderFactory();

    static DefaultProviderFactory getInstance() {
      return INSTANCE;
    }
  }
}
