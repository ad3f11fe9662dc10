/*
 * Supplies dependency-free AppErrorMapper objects. One shared factory serves every caller, while
 * get() builds a new mapper each time.
 */
package app.mapping2;

import dagger.internal.Factory;

public final class AppErrorMapperFactory implements Factory<AppErrorMapper> {
  @Override
  public AppErrorMapper get() {
    return newInstance();
  }

  public static AppErrorMapperFactory getInstance() {
    return SingletonHolder.getInstance();
  }

  public static AppErrorMapper newInstance() {
    return new AppErrorMapper();
  }

  /**
   * The JVM initializes this holder only on the first getInstance call, and class initialization
   * creates exactly one INSTANCE without explicit locking.
   */
  private static final class SingletonHolder {
    private static final AppErrorMapperFactory INSTANCE = new AppErrorMapperFactory();

    static AppErrorMapperFactory getInstance() {
      return INSTANCE;
    }
  }
}
