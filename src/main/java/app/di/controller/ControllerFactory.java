/*
 * Creates RestaurantDetailsPresenterImpl objects for dependency injection. The constructor only
 * stores seven providers. get asks each provider for a value and passes the seven values, in field
 * order, to newInstance, which calls the presenter's constructor. create wraps the constructor,
 * and newInstance can also be called directly when the dependencies are already at hand.
 */
package app.di.controller;

import app.account4.AccountTypeProvider;
import app.core.mvp.RxHelperFactory;
import app.meals.analytics.MealsBannerTracker;
import app.restaurants.MealsUpdateTracker;

import concurrency.SchedulerProvider;

import javax.inject.Provider;

import meals.navigation.MealsBaseNavigator;

import analytics5.Clock;

import dagger.internal.Factory;

public final class ControllerFactory implements Factory<RestaurantDetailsPresenterImpl> {
  private final Provider<RxHelperFactory> firstProvider;

  private final Provider<MealsBaseNavigator> secondProvider;

  private final Provider<AccountTypeProvider> thirdProvider;

  private final Provider<Clock> fourthProvider;

  private final Provider<MealsUpdateTracker> fifthProvider;

  private final Provider<MealsBannerTracker> sixthProvider;

  private final Provider<SchedulerProvider> seventhProvider;

  /**
   * The providers are only stored here, and none of them is called until get runs.
   */
  public ControllerFactory(Provider<RxHelperFactory> firstProvider,
      Provider<MealsBaseNavigator> secondProvider,
      Provider<AccountTypeProvider> thirdProvider, Provider<Clock> fourthProvider,
      Provider<MealsUpdateTracker> fifthProvider, Provider<MealsBannerTracker> sixthProvider,
      Provider<SchedulerProvider> seventhProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
    this.sixthProvider = sixthProvider;
    this.seventhProvider = seventhProvider;
  }

  @Override
  public RestaurantDetailsPresenterImpl get() {
    // Arguments follow the constructor's parameter order: rx helper factory, navigator, account
    // type provider, clock, update tracker, banner tracker, scheduler provider. All seven types
    // differ, so a misordered call would not compile.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get(), sixthProvider.get(), seventhProvider.get());
  }

  public static ControllerFactory create(Provider<RxHelperFactory> firstProvider,
      Provider<MealsBaseNavigator> secondProvider,
      Provider<AccountTypeProvider> thirdProvider, Provider<Clock> fourthProvider,
      Provider<MealsUpdateTracker> fifthProvider, Provider<MealsBannerTracker> sixthProvider,
      Provider<SchedulerProvider> seventhProvider) {
    return new ControllerFactory(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider, seventhProvider);
  }

  /**
   * Builds the presenter from ready objects. get also goes through here, so both paths construct
   * the presenter the same way.
   */
  public static RestaurantDetailsPresenterImpl newInstance(RxHelperFactory rxHelperFactory,
      MealsBaseNavigator navigator, AccountTypeProvider provider, Clock clock,
      MealsUpdateTracker updateTracker, MealsBannerTracker bannerTracker,
      SchedulerProvider schedulerProvider) {
    return new RestaurantDetailsPresenterImpl(rxHelperFactory, navigator, provider, clock, updateTracker, bannerTracker, schedulerProvider);
  }
}
