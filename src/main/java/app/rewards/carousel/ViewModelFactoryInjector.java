package app.rewards.carousel;

import androidx.lifecycle.v0_2;

import dagger.MembersInjector;

public final class ViewModelFactoryInjector implements MembersInjector<RewardsCarouselWidget> {
  /**
   * Overwrites the widget's viewModelFactory field. Call this before the widget reads that field.
   */
  public static void injectViewModelFactory(RewardsCarouselWidget instance,
      v0_2.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
