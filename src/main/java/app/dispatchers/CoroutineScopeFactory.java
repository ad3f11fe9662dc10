/*
 * Hands out DispatcherProvider objects, which take no arguments. create() returns one shared
 * factory held in a lazily loaded nested class, while get() and newInstance() build a fresh
 * DispatcherProvider on every call.
 */
package app.dispatchers;

import dagger.internal.Factory;

public final class CoroutineScopeFactory implements Factory<DispatcherProvider> {
  private static final class ScopeHolder {
    private static final CoroutineScopeFactory instance = new CoroutineScopeFactory();
  }

  public static CoroutineScopeFactory create() {
    return ScopeHolder.instance;
  }

  public static DispatcherProvider newInstance() {
    return new DispatcherProvider();
  }

  @Override
  public DispatcherProvider get() {
    return newInstance();
  }
}
