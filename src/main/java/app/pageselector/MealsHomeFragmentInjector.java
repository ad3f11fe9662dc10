package app.pageselector;

import androidx.lifecycle.ViewModelProvider;

import com.talmetec.meals.feature.home.ui.MealsHomeFragmentNew;

import app.meals.updates.MealsBannerViewModelFactory;

import dagger.MembersInjector;

public final class MealsHomeFragmentInjector implements MembersInjector<MealsHomeFragmentNew> {
  /**
   * Sets the fragment's mealsHomeViewModelFactory field from a MealsBannerViewModelFactory.
   */
  public static void injectMealsRepository(MealsHomeFragmentNew instance,
      MealsBannerViewModelFactory mealsHomeViewModelFactory) {
    instance.mealsHomeViewModelFactory = mealsHomeViewModelFactory;
  }

  /**
   * Sets the separate viewModelFactory field. The two injections are independent, and each
   * overwrites only its own field.
   */
  public static void injectViewModelFactory(MealsHomeFragmentNew instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
