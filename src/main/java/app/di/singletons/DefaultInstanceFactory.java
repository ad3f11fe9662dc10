/*
 * Supplies UserLocationMapper instances with no dependencies. create() returns a single shared
 * factory from a lazily initialized holder class, and each get() or provide() call constructs a
 * new mapper.
 */
package app.di.singletons;

import dagger.internal.Factory;

public final class DefaultInstanceFactory implements Factory<UserLocationMapper> {
  public static DefaultInstanceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserLocationMapper provide() {
    return new UserLocationMapper();
  }

  @Override
  public UserLocationMapper get() {
    return provide();
  }

  private static final class InstanceHolder {
    private static final DefaultInstanceFactory INSTANCE = new DefaultInstanceFactory();
  }
}
