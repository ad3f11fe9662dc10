/*
 * Supplies CompareHomeViewModel objects built from seven dependencies: a DispatcherProvider, a
 * CompareWidgetsHolder, a CompareTracker, a NotificationPermissionChecker, a
 * PermissionResultHandler, a PermissionRequester and a SignOutInProgressChecker. The providers are
 * fixed when the factory is built through the constructor or create(). Each get() resolves all
 * seven and passes them to newInstance, which calls the CompareHomeViewModel constructor. So each
 * get() yields a new view model rather than a shared one.
 */
package compare.home;

import javax.inject.Provider;

import concurrency.DispatcherProvider;

import app.core2.NotificationPermissionChecker;
import app.core2.PermissionRequester;
import app.core2.PermissionResultHandler;

import compare.tracking.CompareTracker;

import app.core.mvp.SignOutInProgressChecker;

import dagger.internal.Factory;

public final class ViewModelFactory implements Factory<CompareHomeViewModel> {
    /**
     * The order of these seven fields is the order in which get() resolves them and in which the
     * constructor receives them.
     */
    private final Provider<DispatcherProvider> sessionProvider;
    private final Provider<CompareWidgetsHolder> presenterProvider;
    private final Provider<CompareTracker> configProvider;
    private final Provider<NotificationPermissionChecker> dateProvider;
    private final Provider<PermissionResultHandler> repositoryProvider;
    private final Provider<PermissionRequester> storageProvider;
    private final Provider<SignOutInProgressChecker> analyticsProvider;

    public ViewModelFactory(
            Provider<DispatcherProvider> sessionProvider,
            Provider<CompareWidgetsHolder> presenterProvider,
            Provider<CompareTracker> configProvider,
            Provider<NotificationPermissionChecker> dateProvider,
            Provider<PermissionResultHandler> repositoryProvider,
            Provider<PermissionRequester> storageProvider,
            Provider<SignOutInProgressChecker> analyticsProvider
    ) {
        this.sessionProvider = sessionProvider;
        this.presenterProvider = presenterProvider;
        this.configProvider = configProvider;
        this.dateProvider = dateProvider;
        this.repositoryProvider = repositoryProvider;
        this.storageProvider = storageProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Creates a ViewModelFactory holding the seven providers unchanged; no provider is called
     * until get().
     */
    public static ViewModelFactory create(
            Provider<DispatcherProvider> sessionProvider,
            Provider<CompareWidgetsHolder> presenterProvider,
            Provider<CompareTracker> configProvider,
            Provider<NotificationPermissionChecker> dateProvider,
            Provider<PermissionResultHandler> repositoryProvider,
            Provider<PermissionRequester> storageProvider,
            Provider<SignOutInProgressChecker> analyticsProvider
    ) {
        return new ViewModelFactory(
                sessionProvider,
                presenterProvider,
                configProvider,
                dateProvider,
                repositoryProvider,
                storageProvider,
                analyticsProvider
        );
    }

    /**
     * Builds the view model straight from resolved values, for callers that bypass the providers;
     * the seven arguments must be given in constructor order, session first and analytics last.
     */
    public static CompareHomeViewModel newInstance(
            DispatcherProvider session,
            CompareWidgetsHolder presenter,
            CompareTracker config,
            NotificationPermissionChecker date,
            PermissionResultHandler repository,
            PermissionRequester storage,
            SignOutInProgressChecker analytics
    ) {
        return new CompareHomeViewModel(
                session,
                presenter,
                config,
                date,
                repository,
                storage,
                analytics
        );
    }

    /**
     * Nothing is cached here; each call resolves the seven providers left to right and constructs
     * a new CompareHomeViewModel.
     */
    @Override
    public CompareHomeViewModel get() {
        return newInstance(
                sessionProvider.get(),
                presenterProvider.get(),
                configProvider.get(),
                dateProvider.get(),
                repositoryProvider.get(),
                storageProvider.get(),
                analyticsProvider.get()
        );
    }
}
