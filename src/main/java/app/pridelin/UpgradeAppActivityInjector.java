package app.pridelin;

import androidx.lifecycle.ViewModelProvider;

import com.talmetec.core.feature.upgrade.ui.UpgradeAppActivity;

import dagger.MembersInjector;

public final class UpgradeAppActivityInjector implements MembersInjector<UpgradeAppActivity> {
  /**
   * Writes viewModelFactoryField directly. UpgradeAppActivity is in another package, so the field
   * must stay public.
   */
  public static void injectViewModelFactory(UpgradeAppActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactoryField = viewModelFactory;
  }
}
