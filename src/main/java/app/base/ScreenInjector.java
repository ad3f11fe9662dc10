package app.base;

import analytics.tracking2.ScreenViewTracker;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ScreenInjector implements MembersInjector<BaseFragment> {
    private final Provider<DeepLinkIntentDelegate.DeepLinkIntentDelegateFactory> coreDelegateFactoryProvider;

    private final Provider<ScreenViewTracker> injectedComponentProvider;

    public ScreenInjector(Provider<DeepLinkIntentDelegate.DeepLinkIntentDelegateFactory> coreDelegateFactoryProvider, Provider<ScreenViewTracker> injectedComponentProvider) {
        this.coreDelegateFactoryProvider = coreDelegateFactoryProvider;
        this.injectedComponentProvider = injectedComponentProvider;
    }

    public static MembersInjector<BaseFragment> create(Provider<DeepLinkIntentDelegate.DeepLinkIntentDelegateFactory> coreDelegateFactoryProvider, Provider<ScreenViewTracker> injectedComponentProvider) {
        return new ScreenInjector(coreDelegateFactoryProvider, injectedComponentProvider);
    }

    @Override
    public void injectMembers(BaseFragment instance) {
        injectCoreDelegateFactory(instance, coreDelegateFactoryProvider.get());
        injectInjectedComponent(instance, injectedComponentProvider.get());
    }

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
