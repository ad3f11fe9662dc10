/*
 * Builds a DeleteRestaurantsDatabaseHandler for Dagger: each get takes a RestaurantDao from the
 * injected provider and passes it to the constructor through newInstance.
 */
package com.talnemex.library.rewards.internal.database.databasehandlers;

import com.talnemex.library.rewards.internal.database.RestaurantDao;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Factory class to provide {@link DeleteRestaurantsDatabaseHandler} object.
 */
public final class DeleteRestaurantsDatabaseHandler_Factory implements Factory<DeleteRestaurantsDatabaseHandler> {
  private final Provider<RestaurantDao> daoProvider;

  public DeleteRestaurantsDatabaseHandler_Factory(Provider<RestaurantDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  public static DeleteRestaurantsDatabaseHandler_Factory create(Provider<RestaurantDao> daoProvider) {
    return new DeleteRestaurantsDatabaseHandler_Factory(daoProvider);
  }

  public static DeleteRestaurantsDatabaseHandler newInstance(RestaurantDao dao) {
    return new DeleteRestaurantsDatabaseHandler(dao);
  }

  @Override
  public DeleteRestaurantsDatabaseHandler get() {
    // Each call constructs a new handler. Whether handlers share one DAO depends on what the
    // provider returns.
    return newInstance(daoProvider.get());
  }
}
