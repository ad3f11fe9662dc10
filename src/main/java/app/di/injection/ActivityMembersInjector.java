package app.di.injection;

import dagger.MembersInjector;

public final class ActivityMembersInjector implements MembersInjector<SetPasswordFragment> {

    public static void injectPresenter(
            SetPasswordFragment instance,
            SetPasswordView presenter
    ) {
        instance.presenter = presenter;
    }

}
