/*
 * Dagger factory that builds a FragmentCoreNavigator from a CoreNavigator and a Fragment. get
 * pulls both from their providers on every call and passes them to newInstance. Each call
 * therefore returns a new navigator tied to whatever Fragment the provider supplies at that
 * moment.
 */
package app.navigation2;

import androidx.fragment.app.Fragment;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ScreenPresenterFactory implements Factory<FragmentCoreNavigator> {
  private final Provider<CoreNavigator> screenModelProvider;

  private final Provider<Fragment> fragmentProvider;

  public ScreenPresenterFactory(Provider<CoreNavigator> screenModelProvider,
      Provider<Fragment> fragmentProvider) {
    this.screenModelProvider = screenModelProvider;
    this.fragmentProvider = fragmentProvider;
  }

  public static ScreenPresenterFactory create(Provider<CoreNavigator> screenModelProvider,
      Provider<Fragment> fragmentProvider) {
    return new ScreenPresenterFactory(screenModelProvider, fragmentProvider);
  }

  public static FragmentCoreNavigator newInstance(CoreNavigator screenModel, Fragment fragment) {
    return new FragmentCoreNavigator(screenModel, fragment);
  }

  @Override
  public FragmentCoreNavigator get() {
    return newInstance(screenModelProvider.get(), fragmentProvider.get());
  }
}
