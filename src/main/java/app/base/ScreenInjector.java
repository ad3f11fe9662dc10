package app.base;

import analytics.tracking2.ScreenViewTracker;
import dagger.MembersInjector;

public final class ScreenInjector implements MembersInjector<BaseFragment> {
    /**
     * Fields are written directly, so they must stay non-private in BaseFragment.
     */
    public static void injectCoreDelegateFactory(BaseFragment baseFragment, DeepLinkIntentDelegate.DeepLinkIntentDelegateFactory deepLinkIntentDelegateFactory) {
        baseFragment.coreDelegateFactory = deepLinkIntentDelegateFactory;
    }

    /**
     * injectedComponent receives the ScreenViewTracker.
     */
    public static void injectInjectedComponent(BaseFragment baseFragment, ScreenViewTracker screenViewTracker) {
        baseFragment.injectedComponent = screenViewTracker;
    }
}
