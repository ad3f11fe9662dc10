/*
 * Sets the view model factory field of a RestaurantExclusionsActivity from a provider of
 * ExclusionsViewModelFactory. Callers either build an injector through create and call
 * injectMembers, or call injectFactory directly with a factory they already hold.
 */
package app.exclusions;

import com.talmetec.meals.feature.exclusions.ui.RestaurantExclusionsActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

import app.exclusions.viewmodel.ExclusionsViewModelFactory;

public final class RestaurantExclusionsActivityInjector implements MembersInjector<RestaurantExclusionsActivity> {
  private final Provider<ExclusionsViewModelFactory> factoryProvider;

  public RestaurantExclusionsActivityInjector(Provider<ExclusionsViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<RestaurantExclusionsActivity> create(Provider<ExclusionsViewModelFactory> factoryProvider) {
    return new RestaurantExclusionsActivityInjector(factoryProvider);
  }

  @Override
  public void injectMembers(RestaurantExclusionsActivity instance) {
    // The provider is asked on every call, so each injected activity gets whatever instance the
    // provider hands out at that moment.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(RestaurantExclusionsActivity instance, ExclusionsViewModelFactory factory) {
    instance.restaurantExclusionsViewModelFactory = factory;
  }
}
