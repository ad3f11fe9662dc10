/*
 * Fills two fields of an existing MealsLocationSearchFragment: presenter from a PlacesPresenter
 * provider and schedulersProvider from a SchedulerProvider provider. injectMembers fetches both
 * values and assigns them through the two static helpers, presenter first. Other code can call a
 * helper on its own to set just one field.
 */
package app.di.meals;

import com.talmetec.meals.feature.locationsearch.ui.MealsLocationSearchFragment;

import dagger.MembersInjector;
import concurrency.SchedulerProvider;
import javax.inject.Provider;

public final class MealsLocationSearchFragment_MembersInjector implements MembersInjector<MealsLocationSearchFragment> {
  private final Provider<PlacesPresenter> searchPresenterProvider;

  private final Provider<SchedulerProvider> locationServiceProvider;

  public MealsLocationSearchFragment_MembersInjector(Provider<PlacesPresenter> searchPresenterProvider,
      Provider<SchedulerProvider> locationServiceProvider) {
    this.searchPresenterProvider = searchPresenterProvider;
    this.locationServiceProvider = locationServiceProvider;
  }

  @Override
  public void injectMembers(MealsLocationSearchFragment instance) {
    injectSearchPresenter(instance, searchPresenterProvider.get());
    injectLocationService(instance, locationServiceProvider.get());
  }

  public static void injectSearchPresenter(MealsLocationSearchFragment instance, PlacesPresenter searchPresenter) {
    // The fragment's field is assigned directly from another package, so it must stay public for
    // this to compile.
    instance.presenter = searchPresenter;
  }

  public static void injectLocationService(MealsLocationSearchFragment instance,
      SchedulerProvider locationService) {
    instance.schedulersProvider = locationService;
  }
}
