/*
 * Stateless factory whose get() always constructs a new IdentityVersionMapper; getInstance()
 * returns the one shared factory object.
 */
package app.di.factories2;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TrackerFactory implements Factory<IdentityVersionMapper> {
  @Override
  public IdentityVersionMapper get() {
    return provide();
  }

  public static TrackerFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static IdentityVersionMapper provide() {
    return new IdentityVersionMapper();
  }

  // The JVM initialises this holder, and therefore INSTANCE, once, on the first getInstance()
  // call.
  private static final class InstanceHolder {
    private static final TrackerFactory INSTANCE = new TrackerFactory();
  }
}
