package app.base;

import dagger.MembersInjector;

public final class PresenterInjector implements MembersInjector<BaseActivity> {
    /**
     * Sets coreActivityDelegateFactory, which must stay non-private in BaseActivity.
     */
    public static void injectPresenter(BaseActivity baseActivity, CoreActivityDelegate.CoreActivityDelegateFactory coreActivityDelegateFactory) {
        baseActivity.coreActivityDelegateFactory = coreActivityDelegateFactory;
    }
}
