package app.zenvoza.ui;

import com.talmetec.core.ui.feature.zenvoza.ui.RestrictedAreaGateActivity;

import app.events.MelreMexViewModelFactory;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RestrictedAreaGateActivityInjector implements MembersInjector<RestrictedAreaGateActivity> {
  private final Provider<MelreMexViewModelFactory> viewModelFactoryProvider;

  public RestrictedAreaGateActivityInjector(Provider<MelreMexViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RestrictedAreaGateActivity> create(Provider<MelreMexViewModelFactory> viewModelFactoryProvider) {
    return new RestrictedAreaGateActivityInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RestrictedAreaGateActivity instance) {
    injectViewModel(instance, viewModelFactoryProvider.get());
  }

  /**
   * Stores the given MelreMexViewModelFactory in the activity's viewModelFactory field. This
   * must run before that field is read.
   */
  public static void injectViewModel(RestrictedAreaGateActivity instance,
      MelreMexViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
