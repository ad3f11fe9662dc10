/*
 * Dagger factory that supplies a RestaurantDao by handing a RestaurantDatabase from its provider
 * to DatabaseModule.INSTANCE.provideRestaurantDAO. Both get and the static method pass the result
 * through checkNotNullFromProvides, so a null DAO fails at injection time.
 */
package com.talnemex.library.rewards.internal.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideRestaurantDAOFactory implements Factory<RestaurantDao> {
  private final Provider<RestaurantDatabase> databaseProvider;

  public DatabaseModule_ProvideRestaurantDAOFactory(Provider<RestaurantDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RestaurantDao get() {
    // Each call asks the provider for a database, so whether DAOs share one database depends on
    // how that provider is scoped.
    return provideRestaurantDAO(databaseProvider.get());
  }

  public static DatabaseModule_ProvideRestaurantDAOFactory create(
      Provider<RestaurantDatabase> databaseProvider) {
    return new DatabaseModule_ProvideRestaurantDAOFactory(databaseProvider);
  }

  public static RestaurantDao provideRestaurantDAO(RestaurantDatabase database) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideRestaurantDAO(database));
  }
}
