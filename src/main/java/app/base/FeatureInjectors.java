package app.base;

import app.core.AppStateMonitor;
import app.core.StartupState;
import app.di.singletons2.DeepLinkStore;
import consent.api.ConsentManager2;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.MembersInjector;
import environment.EnvironmentResolver;
import javax.inject.Provider;
import worker.WorkerFactory;

/**
 * Each setter stores a Lazy rather than the object, so nothing is created during injection. The
 * wrapped object is built on the first get() of its Lazy.
 */
public final class FeatureInjectors implements MembersInjector<BaseApplication> {
    private final Provider<AppStateMonitor> appStateProvider;

    private final Provider<EnvironmentResolver> environmentResolverProvider;

    private final Provider<WorkerFactory> injectableWorkerFactoryProvider;

    private final Provider<DeepLinkStore> pendingDeepLinkDataSourceProvider;

    private final Provider<StartupState> presenterProvider;

    private final Provider<ConsentManager2> lazyTrackerProvider;

    public FeatureInjectors(Provider<AppStateMonitor> appStateProvider, Provider<EnvironmentResolver> environmentResolverProvider, Provider<WorkerFactory> injectableWorkerFactoryProvider, Provider<DeepLinkStore> pendingDeepLinkDataSourceProvider, Provider<StartupState> presenterProvider, Provider<ConsentManager2> lazyTrackerProvider) {
        this.appStateProvider = appStateProvider;
        this.environmentResolverProvider = environmentResolverProvider;
        this.injectableWorkerFactoryProvider = injectableWorkerFactoryProvider;
        this.pendingDeepLinkDataSourceProvider = pendingDeepLinkDataSourceProvider;
        this.presenterProvider = presenterProvider;
        this.lazyTrackerProvider = lazyTrackerProvider;
    }

    public static MembersInjector<BaseApplication> create(Provider<AppStateMonitor> appStateProvider, Provider<EnvironmentResolver> environmentResolverProvider, Provider<WorkerFactory> injectableWorkerFactoryProvider, Provider<DeepLinkStore> pendingDeepLinkDataSourceProvider, Provider<StartupState> presenterProvider, Provider<ConsentManager2> lazyTrackerProvider) {
        return new FeatureInjectors(appStateProvider, environmentResolverProvider, injectableWorkerFactoryProvider, pendingDeepLinkDataSourceProvider, presenterProvider, lazyTrackerProvider);
    }

    @Override
    public void injectMembers(BaseApplication instance) {
        injectAppState(instance, DoubleCheck.lazy(appStateProvider));
        injectEnvironmentResolver(instance, DoubleCheck.lazy(environmentResolverProvider));
        injectInjectableWorkerFactory(instance, DoubleCheck.lazy(injectableWorkerFactoryProvider));
        injectPendingDeepLinkDataSource(instance, DoubleCheck.lazy(pendingDeepLinkDataSourceProvider));
        injectPresenter(instance, DoubleCheck.lazy(presenterProvider));
        injectLazyTracker(instance, DoubleCheck.lazy(lazyTrackerProvider));
    }

    public static void injectAppState(BaseApplication baseApplication, Lazy<AppStateMonitor> lazy) {
        baseApplication.appState = lazy;
    }

    public static void injectEnvironmentResolver(BaseApplication baseApplication, Lazy<EnvironmentResolver> lazy) {
        baseApplication.lazyAppInitializer = lazy;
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
