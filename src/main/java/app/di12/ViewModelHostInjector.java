package app.di12;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class ViewModelHostInjector implements MembersInjector<HomeProductGridWidget> {
  /**
   * Writes viewModelFactory directly, so that field in HomeProductGridWidget must stay
   * non-private.
   */
  public static void injectViewModelFactory(HomeProductGridWidget instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
