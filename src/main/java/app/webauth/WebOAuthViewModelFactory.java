/*
 * Builds a WebAuthViewModel from eleven collaborators: sign-out checking and handling,
 * dispatchers, the AuthRepository, a CoreNavigator, the ErrorMessageMapper, network information,
 * logging, sign-in step tracking, a web auth sign-out event logger and a ToggleState. The
 * constructor and create() only store the Providers. get() resolves each of them once, in
 * declaration order, and passes the values to newInstance, which calls the view model constructor.
 * The ErrorMessageMapper input is the type that PresenterFactory in this package builds from a
 * StringResolver. Every get() yields a new view model.
 */
package app.webauth;

import com.talmetec.core.domain.providers.NetworkInformationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.account4.SignOutInteractor;

import app.analytics.compare.CompareEvents;

import app.core.mvp.SignOutInProgressChecker;

import app.di.singletons2.ToggleState;

import app.factory.quote.SignInStepTracker;

import app.logging.AppLogger;

import app.navigation2.CoreNavigator;

import app.storage.client.WebAuthSignOutEventLogger;

import account.AuthRepository;

import concurrency.DispatcherProvider;

public final class WebOAuthViewModelFactory implements Factory<WebAuthViewModel> {
    private final Provider<SignOutInProgressChecker> configProvider;

    private final Provider<DispatcherProvider> sessionProvider;

    private final Provider<AuthRepository> requestProvider;

    private final Provider<CoreNavigator> loaderProvider;

    private final Provider<ErrorMessageMapper> presenterProvider;

    private final Provider<NetworkInformationProvider> providerProvider;

    private final Provider<AppLogger> analyticsProvider;

    private final Provider<SignInStepTracker> resultProvider;

    private final Provider<WebAuthSignOutEventLogger> clockProvider;

    private final Provider<SignOutInteractor> navigatorProvider;

    private final Provider<ToggleState> eventProvider;

    /**
     * Parameter order follows the view model constructor, and fields are matched by position, not
     * by name. For example, presenterProvider carries ErrorMessageMapper, providerProvider carries
     * NetworkInformationProvider and eventProvider carries ToggleState. All eleven Provider types
     * differ, so swapping two of them fails to compile.
     */
    public WebOAuthViewModelFactory(Provider<SignOutInProgressChecker> configProvider,
            Provider<DispatcherProvider> sessionProvider, Provider<AuthRepository> requestProvider,
            Provider<CoreNavigator> loaderProvider, Provider<ErrorMessageMapper> presenterProvider,
            Provider<NetworkInformationProvider> providerProvider,
            Provider<AppLogger> analyticsProvider, Provider<SignInStepTracker> resultProvider,
            Provider<WebAuthSignOutEventLogger> clockProvider,
            Provider<SignOutInteractor> navigatorProvider, Provider<ToggleState> eventProvider) {
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
        this.requestProvider = requestProvider;
        this.loaderProvider = loaderProvider;
        this.presenterProvider = presenterProvider;
        this.providerProvider = providerProvider;
        this.analyticsProvider = analyticsProvider;
        this.resultProvider = resultProvider;
        this.clockProvider = clockProvider;
        this.navigatorProvider = navigatorProvider;
        this.eventProvider = eventProvider;
    }

    public static WebOAuthViewModelFactory create(Provider<SignOutInProgressChecker> configProvider,
            Provider<DispatcherProvider> sessionProvider, Provider<AuthRepository> requestProvider,
            Provider<CoreNavigator> loaderProvider, Provider<ErrorMessageMapper> presenterProvider,
            Provider<NetworkInformationProvider> providerProvider,
            Provider<AppLogger> analyticsProvider, Provider<SignInStepTracker> resultProvider,
            Provider<WebAuthSignOutEventLogger> clockProvider,
            Provider<SignOutInteractor> navigatorProvider, Provider<ToggleState> eventProvider) {
        return new WebOAuthViewModelFactory(configProvider, sessionProvider, requestProvider, loaderProvider, presenterProvider, providerProvider, analyticsProvider, resultProvider, clockProvider, navigatorProvider, eventProvider);
    }

    /**
     * newInstance does no lookups and no checks; it forwards the eleven objects by position to the
     * view model constructor.
     */
    public static WebAuthViewModel newInstance(SignOutInProgressChecker configProvider,
            DispatcherProvider sessionProvider, AuthRepository requestProvider,
            CoreNavigator loaderProvider, ErrorMessageMapper presenterProvider,
            NetworkInformationProvider providerProvider, AppLogger analyticsProvider,
            SignInStepTracker resultProvider, WebAuthSignOutEventLogger clockProvider,
            SignOutInteractor navigatorProvider, ToggleState eventProvider) {
        return new WebAuthViewModel(configProvider, sessionProvider, requestProvider, loaderProvider, presenterProvider, providerProvider, analyticsProvider, resultProvider, clockProvider, navigatorProvider, eventProvider);
    }

    @Override
    public WebAuthViewModel get() {
        // Each Provider is looked up once per view model. If one throws, those after it are not
        // called and no view model is built.
        return newInstance(configProvider.get(), sessionProvider.get(), requestProvider.get(), loaderProvider.get(), presenterProvider.get(), providerProvider.get(), analyticsProvider.get(), resultProvider.get(), clockProvider.get(), navigatorProvider.get(), eventProvider.get());
    }
}
