/*
 * Creates a new UserSessionMapper per get() call; having no state, the factory is shared as one
 * object through getInstance().
 */
package app.di.factories2;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MapperFactory implements Factory<UserSessionMapper> {
  @Override
  public UserSessionMapper get() {
    return provide();
  }

  public static MapperFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static UserSessionMapper provide() {
    return new UserSessionMapper();
  }

  // The holder defers building INSTANCE until getInstance() first runs, and class initialisation
  // builds it once.
  private static final class InstanceHolder {
    private static final MapperFactory INSTANCE = new MapperFactory();
  }
}
