/*
 * Assembles a RestaurantRepositoryImpl from two repositories, a JSON mapper, a database mapper and
 * a RestaurantDatabaseHandler. The constructor or create() keeps five providers. get() resolves
 * them and passes the results to provideDatabase, which calls the RestaurantRepositoryImpl
 * constructor. Each get() yields a new repository object, while the dependencies it receives are
 * whatever the providers return.
 */
package app.inject.database;

import app.cinema2.BulkRestaurantRepository;
import app.cinema2.RestaurantRepository;

import com.talnemex.library.rewards.internal.database.databasehandlers.RestaurantDatabaseHandler;

import javax.inject.Provider;

import mappers.DbRestaurantMapper;
import mappers.JsonRestaurantMapper;

import dagger.internal.Factory;

public final class DatabaseFactory implements Factory<RestaurantRepositoryImpl> {
  private final Provider<BulkRestaurantRepository> handlerProvider;

  private final Provider<RestaurantRepository> helperProvider;

  private final Provider<JsonRestaurantMapper> cacheProvider;

  private final Provider<DbRestaurantMapper> settingsProvider;

  private final Provider<RestaurantDatabaseHandler> restaurantHandlerProvider;

  public DatabaseFactory(Provider<BulkRestaurantRepository> handlerProvider,
      Provider<RestaurantRepository> helperProvider, Provider<JsonRestaurantMapper> cacheProvider,
      Provider<DbRestaurantMapper> settingsProvider,
      Provider<RestaurantDatabaseHandler> restaurantHandlerProvider) {
    this.handlerProvider = handlerProvider;
    this.helperProvider = helperProvider;
    this.cacheProvider = cacheProvider;
    this.settingsProvider = settingsProvider;
    this.restaurantHandlerProvider = restaurantHandlerProvider;
  }

  public static DatabaseFactory create(Provider<BulkRestaurantRepository> handlerProvider,
      Provider<RestaurantRepository> helperProvider, Provider<JsonRestaurantMapper> cacheProvider,
      Provider<DbRestaurantMapper> settingsProvider,
      Provider<RestaurantDatabaseHandler> restaurantHandlerProvider) {
    return new DatabaseFactory(handlerProvider, helperProvider, cacheProvider, settingsProvider, restaurantHandlerProvider);
  }

  public static RestaurantRepositoryImpl provideDatabase(BulkRestaurantRepository handler,
      RestaurantRepository helper, JsonRestaurantMapper cache, DbRestaurantMapper settings,
      RestaurantDatabaseHandler restaurantHandler) {
    // Arguments go by position. handler is the BulkRestaurantRepository, helper the
    // RestaurantRepository, cache the JsonRestaurantMapper and settings the DbRestaurantMapper.
    // All five types differ, so a reordered call fails to compile rather than wiring the wrong
    // object.
    return new RestaurantRepositoryImpl(handler, helper, cache, settings, restaurantHandler);
  }

  @Override
  public RestaurantRepositoryImpl get() {
    // The five providers are resolved left to right on every call, and nothing is cached between
    // calls.
    return provideDatabase(handlerProvider.get(), helperProvider.get(), cacheProvider.get(), settingsProvider.get(), restaurantHandlerProvider.get());
  }
}
