/*
 * Constructs a FavouriteTypeMapper on every get() or create(), while the one factory returned by
 * getInstance() is created lazily through the nested InstanceHolder.
 */
package app.di.factories;

import dagger.internal.Factory;

public final class PolicyFactory implements Factory<FavouriteTypeMapper> {
  public static PolicyFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static FavouriteTypeMapper create() {
    return new FavouriteTypeMapper();
  }

  @Override
  public FavouriteTypeMapper get() {
    return create();
  }

  private static final class InstanceHolder {
    private static final PolicyFactory instance = new PolicyFactory();

    static PolicyFactory getInstance() {
      return instance;
    }
  }
}
