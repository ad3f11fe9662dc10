/*
 * Injects a UiContractsHolder into a NavGraphActivity. injectMembers resolves the provider and
 * injectNavigator writes the value to the activity's uiContractCollectionProvider field.
 */
package app.pelmeto;

import com.talmetec.core.ui.NavGraphActivity;

import app.core.wiring.UiContractsHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavGraphActivityInjector implements MembersInjector<NavGraphActivity> {
  private final Provider<UiContractsHolder> navigatorProvider;

  /**
   * The constructor is private, unlike the other injectors in this set, so instances can only be
   * obtained through create.
   */
  private NavGraphActivityInjector(Provider<UiContractsHolder> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<NavGraphActivity> create(Provider<UiContractsHolder> navigatorProvider) {
    return new NavGraphActivityInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(NavGraphActivity instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * The value taken as navigator is stored in uiContractCollectionProvider, the field the activity
   * reads.
   */
  public static void injectNavigator(NavGraphActivity instance, UiContractsHolder navigator) {
    instance.uiContractCollectionProvider = navigator;
  }
}
