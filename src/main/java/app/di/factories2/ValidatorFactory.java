/*
 * Each get() yields a newly built ConsentMapper; the factory carries no state and is shared as one
 * object via getInstance().
 */
package app.di.factories2;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ValidatorFactory implements Factory<ConsentMapper> {
  @Override
  public ConsentMapper get() {
    return provide();
  }

  public static ValidatorFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static ConsentMapper provide() {
    return new ConsentMapper();
  }

  // INSTANCE is created on the first getInstance() call, because that is when this holder class is
  // initialised.
  private static final class InstanceHolder {
    private static final ValidatorFactory INSTANCE = new ValidatorFactory();
  }
}
