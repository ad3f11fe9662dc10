package app.injection3;

import dagger.MembersInjector;

import app.dalvavo.ShowtimesViewModelFactory;

public final class FeatureActivityInjector implements MembersInjector<ShowTimesFragment> {
  /**
   * ShowTimesFragment shares this package, so viewModelFactory can be package-private.
   */
  public static void injectDependency(ShowTimesFragment instance, ShowtimesViewModelFactory dependency) {
    instance.viewModelFactory = dependency;
  }
}
