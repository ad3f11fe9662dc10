/*
 * Dagger factory for LicenseRepository, which takes no dependencies.
 */
package app.comparison2;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<LicenseRepository> {
  @Override
  public LicenseRepository get() {
    return newInstance();
  }

  public static SingletonFactory create() {
    // Returns one shared factory, made when InstanceHolder is first loaded. get still builds a new
    // LicenseRepository each time.
    return InstanceHolder.INSTANCE;
  }

  public static LicenseRepository newInstance() {
    return new LicenseRepository();
  }

  private static final class InstanceHolder {
    private static final SingletonFactory INSTANCE = new SingletonFactory();
  }
}
