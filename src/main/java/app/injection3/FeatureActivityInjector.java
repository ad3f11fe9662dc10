/*
 * Fills the viewModelFactory field of a ShowTimesFragment with a ShowtimesViewModelFactory taken
 * from a provider. injectMembers fetches from the provider, while the static injectDependency
 * assigns a factory the caller already holds.
 */
package app.injection3;

import dagger.MembersInjector;
import javax.inject.Provider;

import app.dalvavo.ShowtimesViewModelFactory;

public final class FeatureActivityInjector implements MembersInjector<ShowTimesFragment> {
  private final Provider<ShowtimesViewModelFactory> dependencyProvider;

  public FeatureActivityInjector(Provider<ShowtimesViewModelFactory> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static MembersInjector<ShowTimesFragment> create(Provider<ShowtimesViewModelFactory> dependencyProvider) {
    return new FeatureActivityInjector(dependencyProvider);
  }

  @Override
  public void injectMembers(ShowTimesFragment instance) {
    injectDependency(instance, dependencyProvider.get());
  }

  public static void injectDependency(ShowTimesFragment instance, ShowtimesViewModelFactory dependency) {
    // This is a plain field write with no check, so a null dependency leaves the field null.
    instance.viewModelFactory = dependency;
  }
}
