package app.di12;

import androidx.lifecycle.v0_2;

import dagger.MembersInjector;

public final class ViewModelHostInjector implements MembersInjector<HomeProductGridWidget> {
  /**
   * Writes viewModelFactory directly, so that field in HomeProductGridWidget must stay
   * non-private.
   */
  public static void injectViewModelFactory(HomeProductGridWidget instance,
      v0_2.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
