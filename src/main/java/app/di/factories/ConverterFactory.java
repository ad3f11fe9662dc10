/*
 * Produces a new FlatServicesMapper per call to get() or create(). The factory itself is one
 * shared instance from getInstance(), built on the first access to its nested holder.
 */
package app.di.factories;

import dagger.internal.Factory;

public final class ConverterFactory implements Factory<FlatServicesMapper> {
  public static ConverterFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static FlatServicesMapper create() {
    return new FlatServicesMapper();
  }

  @Override
  public FlatServicesMapper get() {
    return create();
  }

  private static final class InstanceHolder {
    private static final ConverterFactory instance = new ConverterFactory();

    static ConverterFactory getInstance() {
      return instance;
    }
  }
}
