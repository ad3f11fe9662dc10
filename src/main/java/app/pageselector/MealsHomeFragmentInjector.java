/*
 * Fills two fields of a MealsHomeFragmentNew: a MealsBannerViewModelFactory goes into
 * mealsHomeViewModelFactory and a ViewModelProvider.Factory goes into viewModelFactory.
 * injectMembers resolves each provider and hands the value to a static setter. The setters write
 * the fields directly across packages, so those fields must be public for this class to compile.
 */
package app.pageselector;

import androidx.lifecycle.ViewModelProvider;

import com.talmetec.meals.feature.home.ui.MealsHomeFragmentNew;

import app.meals.updates.MealsBannerViewModelFactory;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MealsHomeFragmentInjector implements MembersInjector<MealsHomeFragmentNew> {
  private final Provider<MealsBannerViewModelFactory> mealsHomeViewModelFactoryProvider;
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MealsHomeFragmentInjector(Provider<MealsBannerViewModelFactory> mealsHomeViewModelFactoryProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.mealsHomeViewModelFactoryProvider = mealsHomeViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MealsHomeFragmentNew> create(Provider<MealsBannerViewModelFactory> mealsHomeViewModelFactoryProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MealsHomeFragmentInjector(mealsHomeViewModelFactoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MealsHomeFragmentNew instance) {
    // The banner factory is resolved and stored before the second provider is called, so if this
    // first provider throws, neither field is set.
    injectMealsRepository(instance, mealsHomeViewModelFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Stores the given MealsBannerViewModelFactory into mealsHomeViewModelFactory; being static, it
   * lets a caller set the field without any provider.
   */
  public static void injectMealsRepository(MealsHomeFragmentNew instance,
      MealsBannerViewModelFactory mealsHomeViewModelFactory) {
    instance.mealsHomeViewModelFactory = mealsHomeViewModelFactory;
  }

  /**
   * Assigns the ViewModelProvider.Factory to the fragment's viewModelFactory field; it can be
   * called directly when the factory is already at hand.
   */
  public static void injectViewModelFactory(MealsHomeFragmentNew instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
