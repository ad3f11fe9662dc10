/*
 * Builds SearchRestaurantDatabaseHandler instances for Dagger from a RestaurantDao and a
 * RestaurantSearchQueryMapper. create stores the two providers, get draws one value from each, and
 * newInstance passes them to the constructor, so each get yields a new handler.
 */
package com.talnemex.library.rewards.internal.database.databasehandlers;

import com.talnemex.library.rewards.internal.database.RestaurantDao;
import com.talnemex.library.rewards.internal.database.mapper.RestaurantSearchQueryMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Factory class to provide {@link SearchRestaurantDatabaseHandler} object.
 */
public final class SearchRestaurantDatabaseHandler_Factory implements Factory<SearchRestaurantDatabaseHandler> {
  private final Provider<RestaurantDao> daoProvider;

  /**
   * Unlike the closest and service-type handlers, this one takes the search query mapper rather
   * than RestaurantByServiceQueryMapper.
   */
  private final Provider<RestaurantSearchQueryMapper> restaurantSearchQueryMapperProvider;

  public SearchRestaurantDatabaseHandler_Factory(Provider<RestaurantDao> daoProvider,
      Provider<RestaurantSearchQueryMapper> restaurantSearchQueryMapperProvider) {
    this.daoProvider = daoProvider;
    this.restaurantSearchQueryMapperProvider = restaurantSearchQueryMapperProvider;
  }

  public static SearchRestaurantDatabaseHandler_Factory create(Provider<RestaurantDao> daoProvider,
      Provider<RestaurantSearchQueryMapper> restaurantSearchQueryMapperProvider) {
    return new SearchRestaurantDatabaseHandler_Factory(daoProvider, restaurantSearchQueryMapperProvider);
  }

  public static SearchRestaurantDatabaseHandler newInstance(RestaurantDao dao,
      RestaurantSearchQueryMapper restaurantSearchQueryMapper) {
    return new SearchRestaurantDatabaseHandler(dao, restaurantSearchQueryMapper);
  }

  @Override
  public SearchRestaurantDatabaseHandler get() {
    // Resolves the DAO before the mapper, in the constructor's parameter order.
    return newInstance(daoProvider.get(), restaurantSearchQueryMapperProvider.get());
  }
}
