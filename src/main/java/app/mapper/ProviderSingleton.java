/*
 * Dagger factory for SubscriptionTypeMapper, which needs no dependencies. getInstance returns the
 * one lazily created factory held by InstanceHolder, and get builds a new SubscriptionTypeMapper
 * on every call.
 */
package app.mapper;

import dagger.internal.Factory;

public final class ProviderSingleton implements Factory<SubscriptionTypeMapper> {
  private static final class InstanceHolder {
    private static final ProviderSingleton INSTANCE = new ProviderSingleton();
  }

  public static ProviderSingleton getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SubscriptionTypeMapper createInstance() {
    return new SubscriptionTypeMapper();
  }

  @Override
  public SubscriptionTypeMapper get() {
    return createInstance();
  }
}
