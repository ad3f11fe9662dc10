/*
 * Assembles SwrveNotificationHandler objects for Dagger from seven dependencies: deep-link
 * metadata, an environment resolver, the Application, an event tracker, an in-app review launcher
 * and two payload handlers nested in NotificationDisplayer. The factory stores only providers. All
 * seven are resolved together inside get(), and the results pass straight to newInstance, which
 * calls the handler's constructor. No instance is cached, so each get() yields a new handler.
 */
package app.injection.bootstrap;

import android.app.Application;

import dagger.internal.Factory;
import environment.EnvironmentResolver;
import app.di.modules.InAppReviewLauncher;
import app.di.modules.NotificationDisplayer;
import app.di.modules.SwrveEventTracker;

import javax.inject.Provider;

public final class SevenDependencyFactory implements Factory<SwrveNotificationHandler> {
    private final Provider<DeepLinkMetadata> deepLinkMetadataProvider;

    private final Provider<EnvironmentResolver> environmentResolverProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<SwrveEventTracker> swrveEventTrackerProvider;

    private final Provider<InAppReviewLauncher> inAppReviewLauncherProvider;

    private final Provider<NotificationDisplayer.SwrvePayloadHandler> swrvePayloadHandlerProvider;

    private final Provider<NotificationDisplayer.DataPayloadHandler> dataPayloadHandlerProvider;

    /**
     * Each provider is stored unresolved and none is called here, so building the factory never
     * triggers creation of its dependencies.
     */
    public SevenDependencyFactory(Provider<DeepLinkMetadata> provider, Provider<EnvironmentResolver> provider2, Provider<Application> provider3, Provider<SwrveEventTracker> provider4, Provider<InAppReviewLauncher> provider5, Provider<NotificationDisplayer.SwrvePayloadHandler> provider6, Provider<NotificationDisplayer.DataPayloadHandler> provider7) {
        this.deepLinkMetadataProvider = provider;
        this.environmentResolverProvider = provider2;
        this.applicationProvider = provider3;
        this.swrveEventTrackerProvider = provider4;
        this.inAppReviewLauncherProvider = provider5;
        this.swrvePayloadHandlerProvider = provider6;
        this.dataPayloadHandlerProvider = provider7;
    }

    public static SevenDependencyFactory create(Provider<DeepLinkMetadata> provider, Provider<EnvironmentResolver> provider2, Provider<Application> provider3, Provider<SwrveEventTracker> provider4, Provider<InAppReviewLauncher> provider5, Provider<NotificationDisplayer.SwrvePayloadHandler> provider6, Provider<NotificationDisplayer.DataPayloadHandler> provider7) {
        return new SevenDependencyFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Direct construction path from values that are already resolved; get() uses it.
     */
    public static SwrveNotificationHandler newInstance(DeepLinkMetadata deepLinkMetadata, EnvironmentResolver environmentResolver, Application application, SwrveEventTracker swrveEventTracker, InAppReviewLauncher inAppReviewLauncher, NotificationDisplayer.SwrvePayloadHandler swrvePayloadHandler, NotificationDisplayer.DataPayloadHandler dataPayloadHandler) {
        return new SwrveNotificationHandler(deepLinkMetadata, environmentResolver, application, swrveEventTracker, inAppReviewLauncher, swrvePayloadHandler, dataPayloadHandler);
    }

    @Override
    public SwrveNotificationHandler get() {
        // Calls all seven providers in parameter order on every invocation. If any provider
        // throws, no handler is built and the exception propagates out of get().
        return newInstance(this.deepLinkMetadataProvider.get(), this.environmentResolverProvider.get(), this.applicationProvider.get(), this.swrveEventTrackerProvider.get(), this.inAppReviewLauncherProvider.get(), this.swrvePayloadHandlerProvider.get(), this.dataPayloadHandlerProvider.get());
    }
}
