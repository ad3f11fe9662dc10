package app.zenvoza.ui;

import com.talmetec.core.ui.feature.zenvoza.ui.RestrictedAreaGateActivity;

import app.events.MelreMexViewModelFactory;

import dagger.MembersInjector;

public final class RestrictedAreaGateActivityInjector implements MembersInjector<RestrictedAreaGateActivity> {
  /**
   * Stores the given MelreMexViewModelFactory in the activity's viewModelFactory field. This
   * must run before that field is read.
   */
  public static void injectViewModel(RestrictedAreaGateActivity instance,
      MelreMexViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
