/*
 * Returns a fresh SavingsTagMapper from each get() call, while getInstance() hands out one shared,
 * stateless factory object.
 */
package app.di.injectors;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReporterFactory implements Factory<SavingsTagMapper> {
  @Override
  public SavingsTagMapper get() {
    return provide();
  }

  public static ReporterFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SavingsTagMapper provide() {
    return new SavingsTagMapper();
  }

  // This holder is initialised, creating INSTANCE, only on the first getInstance() call and only
  // once.
  private static final class InstanceHolder {
    private static final ReporterFactory INSTANCE = new ReporterFactory();
  }
}
