/*
 * Dagger members injector that sets the viewModelFactory field of a HomeProductGridWidget.
 * injectMembers reads the provider on each call and delegates to the static
 * injectViewModelFactory, which simply assigns the field and can also be called directly.
 */
package app.di12;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ViewModelHostInjector implements MembersInjector<HomeProductGridWidget> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ViewModelHostInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HomeProductGridWidget> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ViewModelHostInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HomeProductGridWidget instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(HomeProductGridWidget instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A direct field write with no check; whatever the provider gave, null included, is stored as
    // is.
    instance.viewModelFactory = viewModelFactory;
  }
}
