/*
 * Builds DeepLinkActivityDelegate.DeepLinkControllerFactory objects from eight dependencies, among
 * them a CoreNavigator.NavigatorFactory, a SchedulerProvider, a DeepLinkStore, a StartupState and
 * a FirebaseEventsTracker. create() stores one Provider per dependency. get() resolves each
 * Provider once, and newInstance passes the values to the nested class's constructor in a fixed
 * order. Each get() returns a new instance.
 */
package app.deeplink2;

import app.core.AppStateMonitor;
import app.core.StartupState;
import app.core.wiring.UiContractsHolder;
import app.comparison2.ApplicationRepository;
import app.di.singletons2.DeepLinkStore;
import app.firebase.tracking.FirebaseEventsTracker;
import app.navigation2.CoreNavigator;
import concurrency.SchedulerProvider;

import javax.inject.Provider;

public final class DeepLinkArgsFactory implements dagger.internal.Factory<DeepLinkActivityDelegate.DeepLinkControllerFactory> {
    /**
     * Go by the type parameters, not the field names: viewProvider is the NavigatorFactory,
     * presenterProvider the AppStateMonitor, routerProvider the SchedulerProvider,
     * navigatorProvider the UiContractsHolder, trackerProvider the DeepLinkStore, settingsProvider
     * the StartupState, contextProvider the ApplicationRepository and clientProvider the
     * FirebaseEventsTracker.
     */
    private final Provider<CoreNavigator.NavigatorFactory> viewProvider;
    private final Provider<AppStateMonitor> presenterProvider;
    private final Provider<SchedulerProvider> routerProvider;
    private final Provider<UiContractsHolder> navigatorProvider;
    private final Provider<DeepLinkStore> trackerProvider;
    private final Provider<StartupState> settingsProvider;
    private final Provider<ApplicationRepository> contextProvider;
    private final Provider<FirebaseEventsTracker> clientProvider;

    public DeepLinkArgsFactory(Provider<CoreNavigator.NavigatorFactory> viewProvider, Provider<AppStateMonitor> presenterProvider, Provider<SchedulerProvider> routerProvider, Provider<UiContractsHolder> navigatorProvider, Provider<DeepLinkStore> trackerProvider, Provider<StartupState> settingsProvider, Provider<ApplicationRepository> contextProvider, Provider<FirebaseEventsTracker> clientProvider) {
        this.viewProvider = viewProvider;
        this.presenterProvider = presenterProvider;
        this.routerProvider = routerProvider;
        this.navigatorProvider = navigatorProvider;
        this.trackerProvider = trackerProvider;
        this.settingsProvider = settingsProvider;
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
    }

    public static DeepLinkArgsFactory create(Provider<CoreNavigator.NavigatorFactory> viewProvider, Provider<AppStateMonitor> presenterProvider, Provider<SchedulerProvider> routerProvider, Provider<UiContractsHolder> navigatorProvider, Provider<DeepLinkStore> trackerProvider, Provider<StartupState> settingsProvider, Provider<ApplicationRepository> contextProvider, Provider<FirebaseEventsTracker> clientProvider) {
        return new DeepLinkArgsFactory(viewProvider, presenterProvider, routerProvider, navigatorProvider, trackerProvider, settingsProvider, contextProvider, clientProvider);
    }

    public static DeepLinkActivityDelegate.DeepLinkControllerFactory newInstance(CoreNavigator.NavigatorFactory navigatorFactory, AppStateMonitor appStateMonitor, SchedulerProvider schedulerProvider, UiContractsHolder uiContractsHolder, DeepLinkStore deepLinkStore, StartupState startupState, ApplicationRepository applicationRepository, FirebaseEventsTracker firebaseEventsTracker) {
        return new DeepLinkActivityDelegate.DeepLinkControllerFactory(navigatorFactory, appStateMonitor, schedulerProvider, uiContractsHolder, deepLinkStore, startupState, applicationRepository, firebaseEventsTracker);
    }

    @Override
    public DeepLinkActivityDelegate.DeepLinkControllerFactory get() {
        // The eight get() calls follow constructor order. All parameter types are distinct, so a
        // reordering mistake fails to compile. A change to the constructor's signature has to be
        // made in the fields, the constructor, create, newInstance and this call together.
        return newInstance(this.viewProvider.get(), this.presenterProvider.get(), this.routerProvider.get(), this.navigatorProvider.get(), this.trackerProvider.get(), this.settingsProvider.get(), this.contextProvider.get(), this.clientProvider.get());
    }
}
