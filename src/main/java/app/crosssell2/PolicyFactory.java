/*
 * Supplies CrossSellProductUrlMapper objects that need no inputs: instance() returns one shared
 * factory, created when the nested holder class is first used, and each get() builds a new mapper.
 */
package app.crosssell2;

import dagger.internal.Factory;

public final class PolicyFactory implements Factory<CrossSellProductUrlMapper> {
  public static PolicyFactory instance() {
    return PolicyFactoryHolder.INSTANCE;
  }

  public static CrossSellProductUrlMapper providePolicy() {
    return new CrossSellProductUrlMapper();
  }

  @Override
  public CrossSellProductUrlMapper get() {
    return providePolicy();
  }

  private static final class PolicyFactoryHolder {
    private static final PolicyFactory INSTANCE = new PolicyFactory();
  }
}
