/*
 * Stateless Dagger factory for UserLocationMapper. create() returns the single factory kept in a
 * nested holder class that is initialized on first use, and get() constructs a new mapper on each
 * call.
 */
package app.di.factory;

import dagger.internal.Factory;

public final class AdapterFactory implements Factory<UserLocationMapper> {
  @Override
  public UserLocationMapper get() {
    return newInstance();
  }

  public static AdapterFactory create() {
    return SingletonHolder.instance();
  }

  public static UserLocationMapper newInstance() {
    return new UserLocationMapper();
  }

  private static final class SingletonHolder {
    private static final AdapterFactory INSTANCE = new AdapterFactory();

    static AdapterFactory instance() {
      return INSTANCE;
    }
  }
}
