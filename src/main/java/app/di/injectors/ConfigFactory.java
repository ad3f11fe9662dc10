/*
 * Builds a new IndicativeTagMapper on every get(); without any fields, the factory itself is
 * shared as one object from getInstance().
 */
package app.di.injectors;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConfigFactory implements Factory<IndicativeTagMapper> {
  @Override
  public IndicativeTagMapper get() {
    return provide();
  }

  public static ConfigFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static IndicativeTagMapper provide() {
    return new IndicativeTagMapper();
  }

  // Lazily created when getInstance() first reads it, and class initialisation guarantees a single
  // creation.
  private static final class InstanceHolder {
    private static final ConfigFactory INSTANCE = new ConfigFactory();
  }
}
