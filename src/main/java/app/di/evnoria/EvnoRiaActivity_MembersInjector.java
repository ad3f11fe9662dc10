package app.di.evnoria;

import com.talmetec.core.ui.feature.evnoria.ui.EvnoRiaActivity;

import dagger.MembersInjector;

public final class EvnoRiaActivity_MembersInjector implements MembersInjector<EvnoRiaActivity> {
  public void injectMembers(EvnoRiaActivity instance) {
    injectPresenter(instance, null);
  }

  /**
   * Assigns the field directly, so presenter on EvnoRiaActivity must stay non-private
   * and writable.
   */
  public static void injectPresenter(EvnoRiaActivity instance, DeepLinkPresenter presenter) {
    instance.presenter = presenter;
  }
}
