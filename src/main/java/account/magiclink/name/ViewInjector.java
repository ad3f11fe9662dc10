package account.magiclink.name;

import dagger.MembersInjector;

/**
 * injectMembers is empty; the presenter is set only through injectRouter.
 */
public final class ViewInjector implements MembersInjector<SetFullNameFragment> {
  @Override
  public void injectMembers(SetFullNameFragment instance) {
    // Fields are set through the static inject method below.
  }

  public static void injectRouter(SetFullNameFragment instance, SetFullNamePresenter router) {
    instance.presenter = router;
  }
}
