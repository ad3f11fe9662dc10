/*
 * Assembles a RestaurantMapper from four collaborators, an AddressMapper, an OffersMapper, a
 * FlatServicesMapper and a RestaurantValidator, each pulled from its own provider. get() queries
 * all four providers every time and passes the results through provide(), which constructs a new
 * mapper. create() and the constructor only store the providers, so nothing is fetched until get()
 * runs.
 */
package app.di.factories;

import com.talnemex.library.rewards.internal.database.filter.RestaurantValidator;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RestaurantSearchFactory implements Factory<RestaurantMapper> {
  private final Provider<AddressMapper> modelProvider;

  private final Provider<OffersMapper> repositoryProvider;

  private final Provider<FlatServicesMapper> converterProvider;

  private final Provider<RestaurantValidator> validatorProvider;

  public RestaurantSearchFactory(Provider<AddressMapper> modelProvider,
      Provider<OffersMapper> repositoryProvider, Provider<FlatServicesMapper> converterProvider,
      Provider<RestaurantValidator> validatorProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.converterProvider = converterProvider;
    this.validatorProvider = validatorProvider;
  }

  public static RestaurantSearchFactory create(Provider<AddressMapper> modelProvider,
      Provider<OffersMapper> repositoryProvider, Provider<FlatServicesMapper> converterProvider,
      Provider<RestaurantValidator> validatorProvider) {
    return new RestaurantSearchFactory(modelProvider, repositoryProvider, converterProvider, validatorProvider);
  }

  public static RestaurantMapper provide(AddressMapper addressMapper,
      OffersMapper offersMapper, FlatServicesMapper flatServicesMapper,
      RestaurantValidator restaurantValidator) {
    return new RestaurantMapper(addressMapper, offersMapper, flatServicesMapper, restaurantValidator);
  }

  @Override
  public RestaurantMapper get() {
    // Java evaluates these four provider calls left to right, so the AddressMapper is obtained
    // first and the RestaurantValidator last, and every call yields a new RestaurantMapper.
    return provide(modelProvider.get(), repositoryProvider.get(), converterProvider.get(), validatorProvider.get());
  }
}
