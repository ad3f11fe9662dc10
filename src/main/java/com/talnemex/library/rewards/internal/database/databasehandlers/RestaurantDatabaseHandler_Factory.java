/*
 * Assembles a RestaurantDatabaseHandler for Dagger from nine dependencies: seven database handler
 * types, a RestaurantMapper and the RestaurantDatabase itself. Each dependency arrives as a
 * Provider and is resolved only in get, which pulls one value from every provider and passes them,
 * in the constructor's order, to newInstance. When a handler provider is one of the factories in
 * this package, a single get cascades. The closest-restaurants factory, for instance, in turn asks
 * for a RestaurantDao and a query mapper before its handler exists.
 */
package com.talnemex.library.rewards.internal.database.databasehandlers;

import com.talnemex.library.rewards.internal.database.RestaurantDatabase;

import app.di.factories.RestaurantMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Factory class to provide {@link RestaurantDatabaseHandler} object.
 */
public final class RestaurantDatabaseHandler_Factory implements Factory<RestaurantDatabaseHandler> {
  /**
   * There is one provider per constructor argument. None is called until get, so building this
   * factory neither creates a handler nor asks for the database.
   */
  private final Provider<GetLastUpdatedDatabaseHandler> getLastUpdatedDatabaseHandlerProvider;

  private final Provider<StoreRestaurantsDatabaseHandler> storeRestaurantsDatabaseHandlerProvider;

  private final Provider<DeleteRestaurantsDatabaseHandler> deleteRestaurantsDatabaseHandlerProvider;

  private final Provider<GetRestaurantDatabaseHandler> getRestaurantDatabaseHandlerProvider;

  private final Provider<SearchRestaurantDatabaseHandler> searchRestaurantDatabaseHandlerProvider;

  private final Provider<GetClosestRestaurantsDatabaseHandler> getClosestRestaurantsDatabaseHandlerProvider;

  private final Provider<GetRestaurantsByServiceTypeDatabaseHandler> getRestaurantsByServiceTypeDatabaseHandlerProvider;

  private final Provider<RestaurantMapper> dbRestaurantMapperProvider;

  /**
   * The handler receives the RestaurantDatabase directly, in addition to the handlers that work
   * through its DAO.
   */
  private final Provider<RestaurantDatabase> dbProvider;

  public RestaurantDatabaseHandler_Factory(
      Provider<GetLastUpdatedDatabaseHandler> getLastUpdatedDatabaseHandlerProvider,
      Provider<StoreRestaurantsDatabaseHandler> storeRestaurantsDatabaseHandlerProvider,
      Provider<DeleteRestaurantsDatabaseHandler> deleteRestaurantsDatabaseHandlerProvider,
      Provider<GetRestaurantDatabaseHandler> getRestaurantDatabaseHandlerProvider,
      Provider<SearchRestaurantDatabaseHandler> searchRestaurantDatabaseHandlerProvider,
      Provider<GetClosestRestaurantsDatabaseHandler> getClosestRestaurantsDatabaseHandlerProvider,
      Provider<GetRestaurantsByServiceTypeDatabaseHandler> getRestaurantsByServiceTypeDatabaseHandlerProvider,
      Provider<RestaurantMapper> dbRestaurantMapperProvider,
      Provider<RestaurantDatabase> dbProvider) {
    this.getLastUpdatedDatabaseHandlerProvider = getLastUpdatedDatabaseHandlerProvider;
    this.storeRestaurantsDatabaseHandlerProvider = storeRestaurantsDatabaseHandlerProvider;
    this.deleteRestaurantsDatabaseHandlerProvider = deleteRestaurantsDatabaseHandlerProvider;
    this.getRestaurantDatabaseHandlerProvider = getRestaurantDatabaseHandlerProvider;
    this.searchRestaurantDatabaseHandlerProvider = searchRestaurantDatabaseHandlerProvider;
    this.getClosestRestaurantsDatabaseHandlerProvider = getClosestRestaurantsDatabaseHandlerProvider;
    this.getRestaurantsByServiceTypeDatabaseHandlerProvider = getRestaurantsByServiceTypeDatabaseHandlerProvider;
    this.dbRestaurantMapperProvider = dbRestaurantMapperProvider;
    this.dbProvider = dbProvider;
  }

  /**
   * Static entry point that wraps the nine providers; it does no work beyond calling the
   * constructor.
   */
  public static RestaurantDatabaseHandler_Factory create(
      Provider<GetLastUpdatedDatabaseHandler> getLastUpdatedDatabaseHandlerProvider,
      Provider<StoreRestaurantsDatabaseHandler> storeRestaurantsDatabaseHandlerProvider,
      Provider<DeleteRestaurantsDatabaseHandler> deleteRestaurantsDatabaseHandlerProvider,
      Provider<GetRestaurantDatabaseHandler> getRestaurantDatabaseHandlerProvider,
      Provider<SearchRestaurantDatabaseHandler> searchRestaurantDatabaseHandlerProvider,
      Provider<GetClosestRestaurantsDatabaseHandler> getClosestRestaurantsDatabaseHandlerProvider,
      Provider<GetRestaurantsByServiceTypeDatabaseHandler> getRestaurantsByServiceTypeDatabaseHandlerProvider,
      Provider<RestaurantMapper> dbRestaurantMapperProvider,
      Provider<RestaurantDatabase> dbProvider) {
    return new RestaurantDatabaseHandler_Factory(getLastUpdatedDatabaseHandlerProvider, storeRestaurantsDatabaseHandlerProvider, deleteRestaurantsDatabaseHandlerProvider, getRestaurantDatabaseHandlerProvider, searchRestaurantDatabaseHandlerProvider, getClosestRestaurantsDatabaseHandlerProvider, getRestaurantsByServiceTypeDatabaseHandlerProvider, dbRestaurantMapperProvider, dbProvider);
  }

  /**
   * Builds a handler from dependencies that are already resolved, without touching any provider.
   * The parameter order must match RestaurantDatabaseHandler's constructor.
   */
  public static RestaurantDatabaseHandler newInstance(
      GetLastUpdatedDatabaseHandler getLastUpdatedDatabaseHandler,
      StoreRestaurantsDatabaseHandler storeRestaurantsDatabaseHandler,
      DeleteRestaurantsDatabaseHandler deleteRestaurantsDatabaseHandler,
      GetRestaurantDatabaseHandler getRestaurantDatabaseHandler,
      SearchRestaurantDatabaseHandler searchRestaurantDatabaseHandler,
      GetClosestRestaurantsDatabaseHandler getClosestRestaurantsDatabaseHandler,
      GetRestaurantsByServiceTypeDatabaseHandler getRestaurantsByServiceTypeDatabaseHandler,
      RestaurantMapper dbRestaurantMapper, RestaurantDatabase db) {
    return new RestaurantDatabaseHandler(getLastUpdatedDatabaseHandler, storeRestaurantsDatabaseHandler, deleteRestaurantsDatabaseHandler, getRestaurantDatabaseHandler, searchRestaurantDatabaseHandler, getClosestRestaurantsDatabaseHandler, getRestaurantsByServiceTypeDatabaseHandler, dbRestaurantMapper, db);
  }

  @Override
  public RestaurantDatabaseHandler get() {
    // Java evaluates these get calls left to right, so the last-updated handler is resolved first
    // and the database last. If any provider throws, no handler is built and the exception
    // propagates. Otherwise each call returns a new RestaurantDatabaseHandler.
    return newInstance(getLastUpdatedDatabaseHandlerProvider.get(), storeRestaurantsDatabaseHandlerProvider.get(), deleteRestaurantsDatabaseHandlerProvider.get(), getRestaurantDatabaseHandlerProvider.get(), searchRestaurantDatabaseHandlerProvider.get(), getClosestRestaurantsDatabaseHandlerProvider.get(), getRestaurantsByServiceTypeDatabaseHandlerProvider.get(), dbRestaurantMapperProvider.get(), dbProvider.get());
  }
}
