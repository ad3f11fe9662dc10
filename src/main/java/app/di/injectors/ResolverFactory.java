/*
 * Every get() produces a new ValidityTagMapper; the factory keeps no state, so getInstance()
 * shares a single instance of it.
 */
package app.di.injectors;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ResolverFactory implements Factory<ValidityTagMapper> {
  @Override
  public ValidityTagMapper get() {
    return provide();
  }

  public static ResolverFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static ValidityTagMapper provide() {
    return new ValidityTagMapper();
  }

  // INSTANCE is built when getInstance() first touches this class, and the JVM runs that
  // initialisation once.
  private static final class InstanceHolder {
    private static final ResolverFactory INSTANCE = new ResolverFactory();
  }
}
