/*
 * Supplies Dagger with GetClosestRestaurantsDatabaseHandler instances, each built from a
 * RestaurantDao and a RestaurantByServiceQueryMapper drawn from two providers. create only wraps
 * the providers. get fetches one value from each and forwards them to newInstance, which calls the
 * constructor directly and can also be used without providers.
 */
package com.talnemex.library.rewards.internal.database.databasehandlers;

import com.talnemex.library.rewards.internal.database.RestaurantDao;
import com.talnemex.library.rewards.internal.database.mapper.RestaurantByServiceQueryMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Factory class to provide {@link GetClosestRestaurantsDatabaseHandler} object.
 */
public final class GetClosestRestaurantsDatabaseHandler_Factory implements Factory<GetClosestRestaurantsDatabaseHandler> {
  /**
   * The provider is held unresolved until get, so no DAO is requested when the factory itself is
   * built.
   */
  private final Provider<RestaurantDao> daoProvider;

  private final Provider<RestaurantByServiceQueryMapper> restaurantByServiceQueryMapperProvider;

  public GetClosestRestaurantsDatabaseHandler_Factory(Provider<RestaurantDao> daoProvider,
      Provider<RestaurantByServiceQueryMapper> restaurantByServiceQueryMapperProvider) {
    this.daoProvider = daoProvider;
    this.restaurantByServiceQueryMapperProvider = restaurantByServiceQueryMapperProvider;
  }

  public static GetClosestRestaurantsDatabaseHandler_Factory create(Provider<RestaurantDao> daoProvider,
      Provider<RestaurantByServiceQueryMapper> restaurantByServiceQueryMapperProvider) {
    return new GetClosestRestaurantsDatabaseHandler_Factory(daoProvider, restaurantByServiceQueryMapperProvider);
  }

  public static GetClosestRestaurantsDatabaseHandler newInstance(RestaurantDao dao,
      RestaurantByServiceQueryMapper restaurantByServiceQueryMapper) {
    return new GetClosestRestaurantsDatabaseHandler(dao, restaurantByServiceQueryMapper);
  }

  @Override
  public GetClosestRestaurantsDatabaseHandler get() {
    // The DAO provider is asked first and the mapper provider second, matching the constructor's
    // parameter order. Every call yields a new handler.
    return newInstance(daoProvider.get(), restaurantByServiceQueryMapperProvider.get());
  }
}
