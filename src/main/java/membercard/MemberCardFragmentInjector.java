/*
 * Sets a MemberCardFragment's membershipViewModelFactory field through the static injectSession;
 * injectMembers only throws UnsupportedOperationException, so only the static setter assigns
 * anything.
 */
package membercard;

import app.membership.MembershipViewModelFactory;

import com.talmetec.meals.feature.membership.ui.MemberCardFragment;

import dagger.MembersInjector;

public final class MemberCardFragmentInjector implements MembersInjector<MemberCardFragment> {
  @Override
  public void injectMembers(MemberCardFragment instance) {
    throw new UnsupportedOperationException();
  }

  public static void injectSession(MemberCardFragment instance,
      MembershipViewModelFactory session) {
    instance.membershipViewModelFactory = session;
  }
}
