package app.pridelin;

import androidx.lifecycle.v0_2;

import com.talmetec.core.feature.upgrade.ui.UpgradeAppActivity;

import dagger.MembersInjector;

public final class UpgradeAppActivityInjector implements MembersInjector<UpgradeAppActivity> {
  /**
   * Writes viewModelFactoryField directly. UpgradeAppActivity is in another package, so the field
   * must stay public.
   */
  public static void injectViewModelFactory(UpgradeAppActivity instance,
      v0_2.b_2 viewModelFactory) {
    instance.viewModelFactoryField = viewModelFactory;
  }
}
