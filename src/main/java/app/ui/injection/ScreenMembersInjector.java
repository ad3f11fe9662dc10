package app.ui.injection;

import dagger.MembersInjector;

public final class ScreenMembersInjector implements MembersInjector<LinkExpiredFragment> {

  /**
   * Sets the fragment's presenter. Call it before the fragment uses presenter, since injectMembers
   * always throws.
   */
  public static void injectFactory(LinkExpiredFragment instance,
      LinkExpiredPresenter presenter) {
    instance.presenter = presenter;
  }

  // Members are injected only through the static inject method.
  @Override
  public void injectMembers(LinkExpiredFragment instance) {
    throw new UnsupportedOperationException();
  }
}
