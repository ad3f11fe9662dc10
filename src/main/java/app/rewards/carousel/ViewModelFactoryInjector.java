package app.rewards.carousel;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class ViewModelFactoryInjector implements MembersInjector<RewardsCarouselWidget> {
  /**
   * Overwrites the widget's viewModelFactory field. Call this before the widget reads that field.
   */
  public static void injectViewModelFactory(RewardsCarouselWidget instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
