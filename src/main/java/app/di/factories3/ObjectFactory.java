/*
 * getInstance returns a single factory that the holder class creates on first access, and each
 * get() call returns a new NavigationUiProvider made without any dependencies.
 */
package app.di.factories3;

import dagger.internal.Factory;

public final class ObjectFactory implements Factory<NavigationUiProvider> {
  private static final class SingletonHolder {
    private static final ObjectFactory INSTANCE = new ObjectFactory();
  }

  public static ObjectFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static NavigationUiProvider newInstance() {
    return new NavigationUiProvider();
  }

  @Override
  public NavigationUiProvider get() {
    return newInstance();
  }
}
