/*
 * Supplies HomeScreenPlugins, which needs no dependencies. getInstance returns one shared factory,
 * and each get() creates a new HomeScreenPlugins.
 */
package app.core.wiring;

import dagger.internal.Factory;

public final class TrackerFactory implements Factory<HomeScreenPlugins> {
  private static final class InstanceHolder {
    private static final TrackerFactory INSTANCE = new TrackerFactory();
  }

  public static TrackerFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeScreenPlugins newInstance() {
    return new HomeScreenPlugins();
  }

  @Override
  public HomeScreenPlugins get() {
    return newInstance();
  }
}
