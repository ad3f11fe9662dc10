/*
 * Lets Dagger build a GetLastUpdatedDatabaseHandler: each get takes a RestaurantDao from its
 * provider and hands it to newInstance.
 */
package com.talnemex.library.rewards.internal.database.databasehandlers;

import com.talnemex.library.rewards.internal.database.RestaurantDao;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Factory class to provide {@link GetLastUpdatedDatabaseHandler} object.
 */
public final class GetLastUpdatedDatabaseHandler_Factory implements Factory<GetLastUpdatedDatabaseHandler> {
  /**
   * The provider is stored rather than resolved, so the DAO is requested only when get runs.
   */
  private final Provider<RestaurantDao> restaurantDaoProvider;

  public GetLastUpdatedDatabaseHandler_Factory(Provider<RestaurantDao> restaurantDaoProvider) {
    this.restaurantDaoProvider = restaurantDaoProvider;
  }

  public static GetLastUpdatedDatabaseHandler_Factory create(
      Provider<RestaurantDao> restaurantDaoProvider) {
    return new GetLastUpdatedDatabaseHandler_Factory(restaurantDaoProvider);
  }

  public static GetLastUpdatedDatabaseHandler newInstance(RestaurantDao restaurantDao) {
    return new GetLastUpdatedDatabaseHandler(restaurantDao);
  }

  @Override
  public GetLastUpdatedDatabaseHandler get() {
    // Nothing is cached: every call makes a new handler around whatever DAO the provider returns
    // at that moment.
    return newInstance(restaurantDaoProvider.get());
  }
}
