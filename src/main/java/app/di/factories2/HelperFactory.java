/*
 * Hands out a fresh IdentityDomainMapper on every get(); the factory has no fields, so one shared
 * instance comes from getInstance().
 */
package app.di.factories2;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HelperFactory implements Factory<IdentityDomainMapper> {
  @Override
  public IdentityDomainMapper get() {
    return provide();
  }

  public static HelperFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static IdentityDomainMapper provide() {
    return new IdentityDomainMapper();
  }

  // This nested class is loaded only when getInstance() first reads it, and its initialisation
  // runs once.
  private static final class InstanceHolder {
    private static final HelperFactory INSTANCE = new HelperFactory();
  }
}
