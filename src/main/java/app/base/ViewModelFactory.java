/*
 * Builds StartupActivityDelegate.Factory objects from seven dependencies. Six are passed as Lazy
 * wrappers made with DoubleCheck.lazy, so each provider runs only when the delegate factory first
 * calls get() on its wrapper, and the result is cached there. The seventh, InAppReviewRequester,
 * is fetched at once and passed as a plain object. Each get() returns a new factory with new
 * wrappers, so caches are not shared between factories.
 */
package app.base;

import app.core.StartupState;
import app.core.wiring.UiContractsHolder;
import app.datetime.TemporalFormatter;
import app.di.modules.InAppReviewLauncher;
import app.di.singletons2.ToggleState;
import dagger.Lazy;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

public final class ViewModelFactory implements Factory<StartupActivityDelegate.Factory> {
    /**
     * Field names do not follow the types they provide; the constructor and create() order is what
     * binds them: delegate factory, formatter, startup state, UI contracts, toggles, review
     * launcher, review requester.
     */
    private final Provider<DeepLinkIntentDelegate.DeepLinkIntentDelegateFactory> viewProvider;
    private final Provider<TemporalFormatter> useCaseProvider;
    private final Provider<StartupState> clientProvider;
    private final Provider<UiContractsHolder> presenterProvider;
    private final Provider<ToggleState> cacheProvider;
    private final Provider<InAppReviewLauncher> eventProvider;
    private final Provider<InAppReviewRequester> stateProvider;

    public ViewModelFactory(Provider<DeepLinkIntentDelegate.DeepLinkIntentDelegateFactory> viewProvider, Provider<TemporalFormatter> useCaseProvider, Provider<StartupState> clientProvider, Provider<UiContractsHolder> presenterProvider, Provider<ToggleState> cacheProvider, Provider<InAppReviewLauncher> eventProvider, Provider<InAppReviewRequester> stateProvider) {
        this.viewProvider = viewProvider;
        this.useCaseProvider = useCaseProvider;
        this.clientProvider = clientProvider;
        this.presenterProvider = presenterProvider;
        this.cacheProvider = cacheProvider;
        this.eventProvider = eventProvider;
        this.stateProvider = stateProvider;
    }

    public static ViewModelFactory create(Provider<DeepLinkIntentDelegate.DeepLinkIntentDelegateFactory> viewProvider, Provider<TemporalFormatter> useCaseProvider, Provider<StartupState> clientProvider, Provider<UiContractsHolder> presenterProvider, Provider<ToggleState> cacheProvider, Provider<InAppReviewLauncher> eventProvider, Provider<InAppReviewRequester> stateProvider2) {
        ViewModelFactory viewModelFactory = new ViewModelFactory(viewProvider, useCaseProvider, clientProvider, presenterProvider, cacheProvider, eventProvider, stateProvider2);
        return viewModelFactory;
    }

    /**
     * Arguments are passed by position to StartupActivityDelegate.Factory, so this order must
     * match its constructor.
     */
    public static StartupActivityDelegate.Factory newInstance(Lazy<DeepLinkIntentDelegate.DeepLinkIntentDelegateFactory> lazy, Lazy<TemporalFormatter> lazy2, Lazy<StartupState> lazy3, Lazy<UiContractsHolder> lazy4, Lazy<ToggleState> lazy5, Lazy<InAppReviewLauncher> lazy6, InAppReviewRequester inAppReviewRequester) {
        StartupActivityDelegate.Factory factory = new StartupActivityDelegate.Factory(lazy, lazy2, lazy3, lazy4, lazy5, lazy6, inAppReviewRequester);
        return factory;
    }

    @Override
    public StartupActivityDelegate.Factory get() {
        // The requester is fetched here before any Lazy is read, so a failing requester provider
        // shows up at this point, while the other six providers have not been called yet.
        return newInstance(DoubleCheck.lazy(this.viewProvider), DoubleCheck.lazy(this.useCaseProvider), DoubleCheck.lazy(this.clientProvider), DoubleCheck.lazy(this.presenterProvider), DoubleCheck.lazy(this.cacheProvider), DoubleCheck.lazy(this.eventProvider), this.stateProvider.get());
    }
}
