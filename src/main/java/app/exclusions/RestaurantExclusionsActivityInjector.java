package app.exclusions;

import com.talmetec.meals.feature.exclusions.ui.RestaurantExclusionsActivity;

import dagger.MembersInjector;

import app.exclusions.viewmodel.ExclusionsViewModelFactory;

public final class RestaurantExclusionsActivityInjector implements MembersInjector<RestaurantExclusionsActivity> {
  /**
   * RestaurantExclusionsActivity is in another package, so restaurantExclusionsViewModelFactory
   * must be public.
   */
  public static void injectFactory(RestaurantExclusionsActivity instance, ExclusionsViewModelFactory factory) {
    instance.restaurantExclusionsViewModelFactory = factory;
  }
}
