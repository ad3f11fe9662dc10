/*
 * Fills the presenter field of an existing SetDobFragment with a DobPresenter. injectMembers
 * fetches one from the provider and passes it to the static injectPresenter, which can also be
 * called directly with a presenter already in hand.
 */
package app.dob;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EntityMembersInjector implements MembersInjector<SetDobFragment> {
  private final Provider<DobPresenter> presenterProvider;

  public EntityMembersInjector(Provider<DobPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SetDobFragment> create(Provider<DobPresenter> presenterProvider) {
    return new EntityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SetDobFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SetDobFragment instance, DobPresenter presenter) {
    instance.presenter = presenter;
  }
}
