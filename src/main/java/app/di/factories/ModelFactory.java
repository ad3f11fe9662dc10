/*
 * Gives a new AddressMapper for each get() or create(), while getInstance() supplies one shared
 * factory, created when InstanceHolder is first loaded.
 */
package app.di.factories;

import dagger.internal.Factory;

public final class ModelFactory implements Factory<AddressMapper> {
  public static ModelFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static AddressMapper create() {
    return new AddressMapper();
  }

  @Override
  public AddressMapper get() {
    return create();
  }

  private static final class InstanceHolder {
    private static final ModelFactory instance = new ModelFactory();

    static ModelFactory getInstance() {
      return instance;
    }
  }
}
