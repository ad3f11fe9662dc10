/*
 * Stateless Dagger factory for IdentityDAOPersonMapper. create() always returns the one factory
 * held by a lazily initialized nested class, while get() and newInstance() construct a new mapper
 * on each call.
 */
package app.di.factory;

import dagger.internal.Factory;

public final class DispatcherFactory implements Factory<IdentityDAOPersonMapper> {
  @Override
  public IdentityDAOPersonMapper get() {
    return newInstance();
  }

  public static DispatcherFactory create() {
    return SingletonHolder.instance();
  }

  public static IdentityDAOPersonMapper newInstance() {
    return new IdentityDAOPersonMapper();
  }

  private static final class SingletonHolder {
    private static final DispatcherFactory INSTANCE = new DispatcherFactory();

    static DispatcherFactory instance() {
      return INSTANCE;
    }
  }
}
