/*
 * Fills the presenter field of a SetPasswordFragment with a SetPasswordView taken from a provider.
 */
package app.di.injection;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ActivityMembersInjector implements MembersInjector<SetPasswordFragment> {
    private final Provider<SetPasswordView> presenterProvider;

    public ActivityMembersInjector(Provider<SetPasswordView> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SetPasswordFragment> create(Provider<SetPasswordView> presenterProvider) {
        return new ActivityMembersInjector(presenterProvider);
    }

    /**
     * Reads the provider on every injection, so each fragment passed in receives whatever value
     * that binding yields at that moment.
     */
    @Override
    public void injectMembers(SetPasswordFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }


    /**
     * Writes the field directly, so presenter must be visible from this package.
     */
    public static void injectPresenter(
            SetPasswordFragment instance,
            SetPasswordView presenter
    ) {
        instance.presenter = presenter;
    }

}
