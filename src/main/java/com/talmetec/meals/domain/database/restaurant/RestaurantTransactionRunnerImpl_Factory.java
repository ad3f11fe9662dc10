/*
 * Dagger factory that builds RestaurantTransactionRunnerImpl. get() pulls a
 * RestaurantDatabaseProvider from the stored provider on each call and passes it to newInstance.
 * create wraps a provider in a factory, and newInstance calls the constructor directly.
 */
package com.talmetec.meals.domain.database.restaurant;

import com.talmetec.meals.domain.database.RestaurantDatabaseProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantTransactionRunnerImpl_Factory implements Factory<RestaurantTransactionRunnerImpl> {
  /**
   * The provider is resolved only when get() runs, not when the factory is constructed.
   */
  private final Provider<RestaurantDatabaseProvider> restaurantDatabaseProvider;

  public RestaurantTransactionRunnerImpl_Factory(Provider<RestaurantDatabaseProvider> restaurantDatabaseProvider) {
    this.restaurantDatabaseProvider = restaurantDatabaseProvider;
  }

  @Override
  public RestaurantTransactionRunnerImpl get() {
    // Nothing is cached here, so each call builds a new runner.
    return newInstance(restaurantDatabaseProvider.get());
  }

  public static RestaurantTransactionRunnerImpl_Factory create(
      Provider<RestaurantDatabaseProvider> restaurantDatabaseProvider) {
    return new RestaurantTransactionRunnerImpl_Factory(restaurantDatabaseProvider);
  }

  public static RestaurantTransactionRunnerImpl newInstance(
      RestaurantDatabaseProvider restaurantDatabaseProvider) {
    return new RestaurantTransactionRunnerImpl(restaurantDatabaseProvider);
  }
}
