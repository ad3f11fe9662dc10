package app.pelmeto;

import com.talmetec.core.ui.NavGraphActivity;

import app.core.wiring.UiContractsHolder;

import dagger.MembersInjector;

public final class NavGraphActivityInjector implements MembersInjector<NavGraphActivity> {
  /**
   * Assigns the given UiContractsHolder to the activity's uiContractsHolder field, replacing any
   * earlier value.
   */
  public static void injectNavigator(NavGraphActivity instance, UiContractsHolder navigator) {
    instance.uiContractsHolder = navigator;
  }
}
