/*
 * Presents a RestaurantRepositoryImpl as RestaurantRepository: get() obtains the implementation
 * from the provider and passes it to RewardsModule.provideConfigurationProvider, returning that
 * method's result.
 */
package app.di.providers;

import app.inject.database.RestaurantRepository;
import app.inject.database.RestaurantRepositoryImpl;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ServiceFactory implements Factory<RestaurantRepository> {
  private final Provider<RestaurantRepositoryImpl> provider;

  public ServiceFactory(Provider<RestaurantRepositoryImpl> provider) {
    this.provider = provider;
  }

  @Override
  public RestaurantRepository get() {
    return provide(provider.get());
  }

  public static ServiceFactory create(Provider<RestaurantRepositoryImpl> provider) {
    return new ServiceFactory(provider);
  }

  public static RestaurantRepository provide(RestaurantRepositoryImpl instance) {
    // Dagger's checkNotNullFromProvides throws NullPointerException when the module returns null,
    // so a null never becomes the injected repository.
    return Preconditions.checkNotNullFromProvides(RewardsModule.INSTANCE.provideConfigurationProvider(instance));
  }
}
