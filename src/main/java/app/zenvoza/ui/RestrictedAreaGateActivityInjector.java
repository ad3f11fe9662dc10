/*
 * Injects a RestrictedGateViewModelFactory into a RestrictedAreaGateActivity. injectMembers
 * resolves the provider on each call and passes the value to injectViewModel.
 */
package app.zenvoza.ui;

import com.talmetec.core.ui.feature.zenvoza.ui.RestrictedAreaGateActivity;

import app.events.RestrictedGateViewModelFactory;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RestrictedAreaGateActivityInjector implements MembersInjector<RestrictedAreaGateActivity> {
  private final Provider<RestrictedGateViewModelFactory> viewModelFactoryProvider;

  public RestrictedAreaGateActivityInjector(Provider<RestrictedGateViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on injectMembers and not on
   * this class.
   */
  public static MembersInjector<RestrictedAreaGateActivity> create(Provider<RestrictedGateViewModelFactory> viewModelFactoryProvider) {
    return new RestrictedAreaGateActivityInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RestrictedAreaGateActivity instance) {
    // The provider is called again on every injectMembers call, so injecting the same activity
    // twice overwrites the field with whatever the provider returns the second time.
    injectViewModel(instance, viewModelFactoryProvider.get());
  }

  /**
   * Stores the given RestrictedGateViewModelFactory in the activity's viewModelFactory field. This
   * must run before that field is read.
   */
  public static void injectViewModel(RestrictedAreaGateActivity instance,
      RestrictedGateViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
