/*
 * Builds an AppStartupInitializer from eleven collaborators covering visit syncing and tracking,
 * visit ids, policy data, auth migration, the current user, Firebase event tracking, startup step
 * logging, the StartupNavigator and a SchedulerProvider. The constructor and create() only store
 * the Providers, and nothing is resolved until get(). get() pulls one value from each Provider and
 * forwards all eleven to newInstance. In this package, ProcessorFactory produces StartupNavigator
 * objects and ServiceFactory produces the PostStartupRouter that ProcessorFactory needs, which
 * shows how the startup types nest.
 */
package app.startup;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.account4.AuthMigration;
import app.account4.CurrentUserProvider;
import app.account4.VisitSyncScheduler;

import app.comparison2.PolicyRepository;
import app.comparison2.VisitIdStore;

import app.di.presenter2.VisitTracker;

import app.domain.factories.StartupStepLogger;

import app.firebase.tracking.FirebaseEventsTracker;

import app.startup2.StartupProvider;

import concurrency.SchedulerProvider;

public final class ControllerFactory implements Factory<AppStartupInitializer> {
    private final Provider<VisitSyncScheduler> routerProvider;

    private final Provider<VisitTracker> eventBusProvider;

    private final Provider<VisitIdStore> sessionProvider;

    private final Provider<PolicyRepository> configProvider;

    private final Provider<StartupProvider> loggerProvider;

    private final Provider<AuthMigration> clockProvider;

    private final Provider<CurrentUserProvider> storeProvider;

    private final Provider<FirebaseEventsTracker> analyticsProvider;

    private final Provider<StartupStepLogger> policyProvider;

    private final Provider<StartupNavigator> stateProvider;

    private final Provider<SchedulerProvider> viewProvider;

    /**
     * Parameter order mirrors the AppStartupInitializer constructor, and the field names do not
     * reflect the types; for example, clockProvider carries AuthMigration and viewProvider carries
     * SchedulerProvider. Because all eleven Provider types differ and Java generics are invariant,
     * swapping two Providers fails to compile.
     */
    public ControllerFactory(Provider<VisitSyncScheduler> routerProvider,
            Provider<VisitTracker> eventBusProvider, Provider<VisitIdStore> sessionProvider,
            Provider<PolicyRepository> configProvider, Provider<StartupProvider> loggerProvider,
            Provider<AuthMigration> clockProvider, Provider<CurrentUserProvider> storeProvider,
            Provider<FirebaseEventsTracker> analyticsProvider,
            Provider<StartupStepLogger> policyProvider, Provider<StartupNavigator> stateProvider,
            Provider<SchedulerProvider> viewProvider) {
        this.routerProvider = routerProvider;
        this.eventBusProvider = eventBusProvider;
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
        this.loggerProvider = loggerProvider;
        this.clockProvider = clockProvider;
        this.storeProvider = storeProvider;
        this.analyticsProvider = analyticsProvider;
        this.policyProvider = policyProvider;
        this.stateProvider = stateProvider;
        this.viewProvider = viewProvider;
    }

    public static ControllerFactory create(Provider<VisitSyncScheduler> routerProvider,
            Provider<VisitTracker> eventBusProvider, Provider<VisitIdStore> sessionProvider,
            Provider<PolicyRepository> configProvider, Provider<StartupProvider> loggerProvider,
            Provider<AuthMigration> clockProvider, Provider<CurrentUserProvider> storeProvider,
            Provider<FirebaseEventsTracker> analyticsProvider,
            Provider<StartupStepLogger> policyProvider, Provider<StartupNavigator> stateProvider,
            Provider<SchedulerProvider> viewProvider) {
        return new ControllerFactory(routerProvider, eventBusProvider, sessionProvider, configProvider, loggerProvider, clockProvider, storeProvider, analyticsProvider, policyProvider, stateProvider, viewProvider);
    }

    /**
     * newInstance takes already-resolved objects and calls the constructor directly, with no
     * lookups or checks.
     */
    public static AppStartupInitializer newInstance(VisitSyncScheduler routerProvider,
            VisitTracker eventBusProvider, VisitIdStore sessionProvider,
            PolicyRepository configProvider, StartupProvider loggerProvider,
            AuthMigration clockProvider, CurrentUserProvider storeProvider,
            FirebaseEventsTracker analyticsProvider, StartupStepLogger policyProvider,
            StartupNavigator stateProvider, SchedulerProvider viewProvider) {
        return new AppStartupInitializer(routerProvider, eventBusProvider, sessionProvider, configProvider, loggerProvider, clockProvider, storeProvider, analyticsProvider, policyProvider, stateProvider, viewProvider);
    }

    @Override
    public AppStartupInitializer get() {
        // The call makes eleven lookups, left to right. If any Provider throws, the later ones are
        // not queried and no initializer is returned.
        return newInstance(routerProvider.get(), eventBusProvider.get(), sessionProvider.get(), configProvider.get(), loggerProvider.get(), clockProvider.get(), storeProvider.get(), analyticsProvider.get(), policyProvider.get(), stateProvider.get(), viewProvider.get());
    }
}
