/*
 * Provides ZenleVexConfigurationMapper instances that need no dependencies. The nested holder
 * class is loaded only when create() first runs, and the JVM's class initialization gives every
 * caller the same factory.
 */
package app.di.factory;

import dagger.internal.Factory;

/**
 * One shared, stateless factory; every get() still constructs a separate
 * ZenleVexConfigurationMapper.
 */
public final class ManagerFactory implements Factory<ZenleVexConfigurationMapper> {
  @Override
  public ZenleVexConfigurationMapper get() {
    return newInstance();
  }

  public static ManagerFactory create() {
    return SingletonHolder.instance();
  }

  public static ZenleVexConfigurationMapper newInstance() {
    return new ZenleVexConfigurationMapper();
  }

  private static final class SingletonHolder {
    private static final ManagerFactory INSTANCE = new ManagerFactory();

    static ManagerFactory instance() {
      return INSTANCE;
    }
  }
}
