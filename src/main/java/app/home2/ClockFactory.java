/*
 * Supplies HomeCardProvider objects that need no inputs: instance() returns one shared factory
 * held in a nested class, and every get() builds a new HomeCardProvider.
 */
package app.home2;

import dagger.internal.Factory;

public final class ClockFactory implements Factory<HomeCardProvider> {
  public static ClockFactory instance() {
    return ClockFactoryHolder.INSTANCE;
  }

  public static HomeCardProvider provideClock() {
    return new HomeCardProvider();
  }

  @Override
  public HomeCardProvider get() {
    return provideClock();
  }

  private static final class ClockFactoryHolder {
    private static final ClockFactory INSTANCE = new ClockFactory();
  }
}
