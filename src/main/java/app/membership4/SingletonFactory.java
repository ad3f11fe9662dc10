/*
 * Supplies HomeWidgetOrderer objects, which need no dependencies, through one shared factory
 * instance.
 */
package app.membership4;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<HomeWidgetOrderer> {
  /**
   * The JVM initializes this holder only when getInstance first touches it, so the single factory
   * is created lazily.
   */
  private static final class SingletonHolder {
    private static final SingletonFactory instance = new SingletonFactory();
  }

  @Override
  public HomeWidgetOrderer get() {
    return newInstance();
  }

  public static SingletonFactory getInstance() {
    return SingletonHolder.instance;
  }

  public static HomeWidgetOrderer newInstance() {
    return new HomeWidgetOrderer();
  }
}
