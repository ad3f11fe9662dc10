package app.base;

import app.core.AppStateMonitor;
import app.core.StartupState;
import app.di.singletons2.DeepLinkStore;
import consent.api.ConsentManager2;
import dagger.Lazy;
import dagger.MembersInjector;
import environment.EnvironmentResolver;
import worker.WorkerFactory;

/**
 * Each setter stores a Lazy rather than the object, so nothing is created during injection. The
 * wrapped object is built on the first get() of its Lazy.
 */
public final class FeatureInjectors implements MembersInjector<BaseApplication> {
    public static void injectAppState(BaseApplication baseApplication, Lazy<AppStateMonitor> lazy) {
        baseApplication.appState = lazy;
    }

    public static void injectEnvironmentResolver(BaseApplication baseApplication, Lazy<EnvironmentResolver> lazy) {
        baseApplication.environmentResolver = lazy;
    }

    public static void injectInjectableWorkerFactory(BaseApplication baseApplication, Lazy<WorkerFactory> lazy) {
        baseApplication.injectableWorkerFactory = lazy;
    }

    public static void injectPendingDeepLinkDataSource(BaseApplication baseApplication, Lazy<DeepLinkStore> lazy) {
        baseApplication.pendingDeepLinkDataSource = lazy;
    }

    /**
     * This setter fills lazyAppStateStore with the StartupState, whatever the method name says.
     */
    public static void injectPresenter(BaseApplication baseApplication, Lazy<StartupState> lazy) {
        baseApplication.lazyAppStateStore = lazy;
    }

    /**
     * lazyTracker receives the ConsentManager2.
     */
    public static void injectLazyTracker(BaseApplication baseApplication, Lazy<ConsentManager2> lazy) {
        baseApplication.lazyTracker = lazy;
    }
}
