/*
 * Dagger members injector that sets the viewModelFactory field of an UpgradeAppActivity.
 * injectMembers obtains a ViewModelProvider.Factory from the provider on each call and passes it
 * to the static injectViewModelFactory. That method can also be called directly with a factory the
 * caller already holds.
 */
package app.pridelin;

import androidx.lifecycle.ViewModelProvider;

import com.talmetec.core.feature.upgrade.ui.UpgradeAppActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UpgradeAppActivityInjector implements MembersInjector<UpgradeAppActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public UpgradeAppActivityInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UpgradeAppActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new UpgradeAppActivityInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UpgradeAppActivity instance) {
    // Injecting twice reads the provider again and overwrites the field with the new value.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes viewModelFactory directly. UpgradeAppActivity is in another package, so the field
   * must stay public.
   */
  public static void injectViewModelFactory(UpgradeAppActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
