/*
 * Creates GetRestaurantDatabaseHandler objects for Dagger, resolving the RestaurantDao provider on
 * each get and passing the DAO to the constructor through newInstance.
 */
package com.talnemex.library.rewards.internal.database.databasehandlers;

import com.talnemex.library.rewards.internal.database.RestaurantDao;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Factory class to provide {@link GetRestaurantDatabaseHandler} object.
 */
public final class GetRestaurantDatabaseHandler_Factory implements Factory<GetRestaurantDatabaseHandler> {
  private final Provider<RestaurantDao> daoProvider;

  public GetRestaurantDatabaseHandler_Factory(Provider<RestaurantDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  public static GetRestaurantDatabaseHandler_Factory create(Provider<RestaurantDao> daoProvider) {
    return new GetRestaurantDatabaseHandler_Factory(daoProvider);
  }

  public static GetRestaurantDatabaseHandler newInstance(RestaurantDao dao) {
    return new GetRestaurantDatabaseHandler(dao);
  }

  @Override
  public GetRestaurantDatabaseHandler get() {
    // A new handler is built on every call. newInstance needs no provider, so it can also build a
    // handler from a DAO already in hand.
    return newInstance(daoProvider.get());
  }
}
