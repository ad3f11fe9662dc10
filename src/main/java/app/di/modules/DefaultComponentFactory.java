/*
 * Supplies SwrvePushRegistrar instances with no dependencies. create() always returns one shared
 * factory held in a lazily initialized holder class, while get() and provide() construct a new
 * registrar on each call.
 */
package app.di.modules;

import dagger.internal.Factory;

public final class DefaultComponentFactory implements Factory<SwrvePushRegistrar> {
  public static DefaultComponentFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SwrvePushRegistrar provide() {
    return new SwrvePushRegistrar();
  }

  @Override
  public SwrvePushRegistrar get() {
    return provide();
  }

  private static final class InstanceHolder {
    private static final DefaultComponentFactory INSTANCE = new DefaultComponentFactory();
  }
}
