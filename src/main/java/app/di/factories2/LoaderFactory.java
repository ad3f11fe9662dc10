/*
 * Stateless factory: every get() constructs a new ErrorMapper, and getInstance() returns the
 * single shared factory.
 */
package app.di.factories2;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoaderFactory implements Factory<ErrorMapper> {
  @Override
  public ErrorMapper get() {
    return provide();
  }

  public static LoaderFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static ErrorMapper provide() {
    return new ErrorMapper();
  }

  // INSTANCE is built lazily on the first getInstance() call, and JVM class initialisation creates
  // it only once.
  private static final class InstanceHolder {
    private static final LoaderFactory INSTANCE = new LoaderFactory();
  }
}
