/*
 * Provides InjectedService with no dependencies. The shared StoreFactory from getInstance is
 * created once through its holder class, and each get() returns a new InjectedService.
 */
package app.di.core;

import dagger.internal.Factory;

public final class StoreFactory implements Factory<InjectedService> {
  private static final class InstanceHolder {
    private static final StoreFactory INSTANCE = new StoreFactory();
  }

  public static StoreFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static InjectedService newInstance() {
    return new InjectedService();
  }

  @Override
  public InjectedService get() {
    return newInstance();
  }
}
