/*
 * Lets an OfferDetailsFragment receive its presenter. injectMembers always throws
 * UnsupportedOperationException, so callers must use the static injectHelper instead.
 */
package meals.offerdetails.factory;

import com.talmetec.meals.feature.offerdetails.ui.OfferDetailsFragment;

import dagger.MembersInjector;

public final class OfferDetailsFragmentMembersInjector implements MembersInjector<OfferDetailsFragment> {
  @Override
  public void injectMembers(OfferDetailsFragment instance) {
    // This injector holds no providers; members are set through injectHelper.
    throw new UnsupportedOperationException();
  }

  /**
   * Writes the given presenter straight into the fragment's presenter field, without a null check.
   * Because the fragment lives in another package, that field must be public.
   */
  public static void injectHelper(OfferDetailsFragment instance, OfferDetailsPresenter helper) {
    instance.presenter = helper;
  }
}
