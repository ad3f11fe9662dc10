/*
 * Sets the coreActivityDelegateFactory field of a BaseActivity: injectPresenter does the write,
 * and injectMembers feeds it a value fetched at injection time.
 */
package app.base;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PresenterInjector implements MembersInjector<BaseActivity> {
    private final Provider<CoreActivityDelegate.CoreActivityDelegateFactory> coreActivityDelegateFactoryProvider;

    public PresenterInjector(Provider<CoreActivityDelegate.CoreActivityDelegateFactory> coreActivityDelegateFactoryProvider) {
        this.coreActivityDelegateFactoryProvider = coreActivityDelegateFactoryProvider;
    }

    public static MembersInjector<BaseActivity> create(Provider<CoreActivityDelegate.CoreActivityDelegateFactory> coreActivityDelegateFactoryProvider) {
        return new PresenterInjector(coreActivityDelegateFactoryProvider);
    }

    @Override
    public void injectMembers(BaseActivity instance) {
        // The provider is called once per injection and right away, unlike the Lazy wrapping used
        // for BaseApplication.
        injectPresenter(instance, coreActivityDelegateFactoryProvider.get());
    }

    public static void injectPresenter(BaseActivity baseActivity, CoreActivityDelegate.CoreActivityDelegateFactory coreActivityDelegateFactory) {
        // Plain assignment, so injecting the same activity twice replaces the earlier factory.
        baseActivity.coreActivityDelegateFactory = coreActivityDelegateFactory;
    }
}
