/*
 * Returns a brand-new PersonDaoMapper from every get() and keeps no state, so all callers of
 * getInstance() share one factory object.
 */
package app.di.factories2;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConverterFactory implements Factory<PersonDaoMapper> {
  @Override
  public PersonDaoMapper get() {
    return provide();
  }

  public static ConverterFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static PersonDaoMapper provide() {
    return new PersonDaoMapper();
  }

  // The JVM creates INSTANCE once, when getInstance() first touches this holder class.
  private static final class InstanceHolder {
    private static final ConverterFactory INSTANCE = new ConverterFactory();
  }
}
