package app.dob;

import dagger.MembersInjector;

public final class EntityMembersInjector implements MembersInjector<SetDobFragment> {
  /**
   * Assigns the field directly, with no null check, replacing any earlier presenter.
   * SetDobFragment is in this package, so the field need not be public.
   */
  public static void injectPresenter(SetDobFragment instance, DobPresenter presenter) {
    instance.presenter = presenter;
  }
}
