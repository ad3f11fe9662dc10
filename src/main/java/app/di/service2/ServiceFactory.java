/*
 * Supplies the RestaurantApi from a ConsumersConfiguration, an EnvironmentUrlProvider and an
 * OkHttpClient taken from three providers. Unlike a plain constructor call, newInstance delegates
 * the building to provideApiService on NetworkModule2's shared INSTANCE and checks the result.
 */
package app.di.service2;

import app.booking.ConsumersConfiguration;
import app.mapping.EnvironmentUrlProvider;
import app.mapping.RestaurantApi;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceFactory implements Factory<RestaurantApi> {
  private final Provider<ConsumersConfiguration> firstProvider;

  private final Provider<EnvironmentUrlProvider> secondProvider;

  private final Provider<OkHttpClient> thirdProvider;

  public ServiceFactory(Provider<ConsumersConfiguration> firstProvider,
      Provider<EnvironmentUrlProvider> secondProvider, Provider<OkHttpClient> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public RestaurantApi get() {
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }

  public static ServiceFactory create(Provider<ConsumersConfiguration> firstProvider,
      Provider<EnvironmentUrlProvider> secondProvider, Provider<OkHttpClient> thirdProvider) {
    return new ServiceFactory(firstProvider, secondProvider, thirdProvider);
  }

  public static RestaurantApi newInstance(ConsumersConfiguration firstParameter,
      EnvironmentUrlProvider secondParameter, OkHttpClient thirdParameter) {
    // Preconditions.checkNotNull throws a NullPointerException if provideApiService returns null,
    // so a missing API fails here rather than later where it is used.
    return Preconditions.checkNotNull(NetworkModule2.INSTANCE.provideApiService(firstParameter, secondParameter, thirdParameter));
  }
}
