/*
 * Factory for WindowFlagSecurity with no dependencies: getInstance returns one shared factory,
 * created through the holder class, and every get() builds a new WindowFlagSecurity.
 */
package app.di.core;

import dagger.internal.Factory;

public final class HelperFactory implements Factory<WindowFlagSecurity> {
  private static final class InstanceHolder {
    private static final HelperFactory INSTANCE = new HelperFactory();
  }

  public static HelperFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static WindowFlagSecurity newInstance() {
    return new WindowFlagSecurity();
  }

  @Override
  public WindowFlagSecurity get() {
    return newInstance();
  }
}
