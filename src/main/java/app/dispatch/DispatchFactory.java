/*
 * Builds VoucherCallbacksImpl objects for injection from three trackers: analytics, Swrve event
 * and screen view. get reads all three stored providers and passes the values to newInstance,
 * which calls the constructor, so every get call creates a new callbacks object.
 */
package app.dispatch;

import javax.inject.Provider;

import analytics.tracking2.ScreenViewTracker;
import analytics4.AnalyticsTracker;
import app.di.modules.SwrveEventTracker;

import dagger.internal.Factory;

public final class DispatchFactory implements Factory<VoucherCallbacksImpl> {

    private final Provider<AnalyticsTracker> settingsProvider;

    /**
     * Supplies the SwrveEventTracker, the second constructor argument.
     */
    private final Provider<SwrveEventTracker> executorProvider;

    /**
     * Supplies the ScreenViewTracker, the third constructor argument.
     */
    private final Provider<ScreenViewTracker> sourceProvider;

    /**
     * Only stores the providers; no dependency is resolved until get runs.
     */
    public DispatchFactory(Provider<AnalyticsTracker> settingsProvider,
                           Provider<SwrveEventTracker> executorProvider,
                           Provider<ScreenViewTracker> sourceProvider) {
        this.settingsProvider = settingsProvider;
        this.executorProvider = executorProvider;
        this.sourceProvider = sourceProvider;
    }

    public static DispatchFactory create(Provider<AnalyticsTracker> settingsProvider,
                                         Provider<SwrveEventTracker> executorProvider,
                                         Provider<ScreenViewTracker> sourceProvider) {
        return new DispatchFactory(settingsProvider, executorProvider, sourceProvider);
    }

    public static VoucherCallbacksImpl newInstance(AnalyticsTracker analyticsTracker,
                                                   SwrveEventTracker swrveEventTracker,
                                                   ScreenViewTracker screenViewTracker) {
        return new VoucherCallbacksImpl(analyticsTracker, swrveEventTracker, screenViewTracker);
    }

    @Override
    public VoucherCallbacksImpl get() {
        // The providers are read in the order analytics, Swrve, screen view, the same order
        // newInstance and the constructor expect.
        return newInstance(settingsProvider.get(), executorProvider.get(), sourceProvider.get());
    }
}
