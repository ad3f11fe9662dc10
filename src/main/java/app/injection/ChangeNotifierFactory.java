/*
 * Supplies a ChangeNotifier from the singleton ServiceModule.INSTANCE, so neither a module
 * argument nor any provider is needed. create() returns a shared factory from a holder class, and
 * a null result from provideServiceImpl() throws NullPointerException.
 */
package app.injection;

import app.comparison2.ChangeNotifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeNotifierFactory implements Factory<ChangeNotifier> {
  public static ChangeNotifierFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChangeNotifier provide() {
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideServiceImpl());
  }

  @Override
  public ChangeNotifier get() {
    return provide();
  }

  private static final class InstanceHolder {
    private static final ChangeNotifierFactory INSTANCE = new ChangeNotifierFactory();
  }
}
