/*
 * Provides GetRestaurantsByServiceTypeDatabaseHandler instances to Dagger from two providers, one
 * for the RestaurantDao and one for the RestaurantByServiceQueryMapper. The static create only
 * wraps the providers. get resolves both and hands them to newInstance, which calls the
 * constructor, so each request makes a new handler.
 */
package com.talnemex.library.rewards.internal.database.databasehandlers;

import com.talnemex.library.rewards.internal.database.RestaurantDao;
import com.talnemex.library.rewards.internal.database.mapper.RestaurantByServiceQueryMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Factory class to provide {@link GetRestaurantsByServiceTypeDatabaseHandler} object.
 */
public final class GetRestaurantsByServiceTypeDatabaseHandler_Factory implements Factory<GetRestaurantsByServiceTypeDatabaseHandler> {
  private final Provider<RestaurantDao> daoProvider;

  /**
   * This is the same mapper type the closest-restaurants handler takes, obtained here through its
   * own provider.
   */
  private final Provider<RestaurantByServiceQueryMapper> restaurantByServiceQueryMapperProvider;

  public GetRestaurantsByServiceTypeDatabaseHandler_Factory(Provider<RestaurantDao> daoProvider,
      Provider<RestaurantByServiceQueryMapper> restaurantByServiceQueryMapperProvider) {
    this.daoProvider = daoProvider;
    this.restaurantByServiceQueryMapperProvider = restaurantByServiceQueryMapperProvider;
  }

  public static GetRestaurantsByServiceTypeDatabaseHandler_Factory create(
      Provider<RestaurantDao> daoProvider,
      Provider<RestaurantByServiceQueryMapper> restaurantByServiceQueryMapperProvider) {
    return new GetRestaurantsByServiceTypeDatabaseHandler_Factory(daoProvider, restaurantByServiceQueryMapperProvider);
  }

  public static GetRestaurantsByServiceTypeDatabaseHandler newInstance(RestaurantDao dao,
      RestaurantByServiceQueryMapper restaurantByServiceQueryMapper) {
    return new GetRestaurantsByServiceTypeDatabaseHandler(dao, restaurantByServiceQueryMapper);
  }

  @Override
  public GetRestaurantsByServiceTypeDatabaseHandler get() {
    // Arguments are resolved left to right, DAO before mapper, in the constructor's order.
    return newInstance(daoProvider.get(), restaurantByServiceQueryMapperProvider.get());
  }
}
