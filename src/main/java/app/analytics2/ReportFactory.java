/*
 * Builds AccountFeedbackAnalytics objects for injection from a screen-view tracker and an
 * analytics tracker. get pulls one value from each stored provider and passes them to newInstance,
 * which calls the constructor, so each get call yields a new object.
 */
package app.analytics2;

import javax.inject.Provider;

import analytics.tracking2.ScreenViewTracker;
import analytics4.AnalyticsTracker;

import dagger.internal.Factory;

public final class ReportFactory implements Factory<AccountFeedbackAnalytics> {

    private final Provider<ScreenViewTracker> sourceProvider;

    /**
     * Supplies the AnalyticsTracker and is asked again on every get call.
     */
    private final Provider<AnalyticsTracker> settingsProvider;

    public ReportFactory(Provider<ScreenViewTracker> sourceProvider,
                         Provider<AnalyticsTracker> settingsProvider) {
        this.sourceProvider = sourceProvider;
        this.settingsProvider = settingsProvider;
    }

    public static ReportFactory create(Provider<ScreenViewTracker> sourceProvider,
                                       Provider<AnalyticsTracker> settingsProvider) {
        return new ReportFactory(sourceProvider, settingsProvider);
    }

    public static AccountFeedbackAnalytics newInstance(ScreenViewTracker screenViewTracker,
                                                       AnalyticsTracker analyticsTracker) {
        return new AccountFeedbackAnalytics(screenViewTracker, analyticsTracker);
    }

    @Override
    public AccountFeedbackAnalytics get() {
        // The providers are read in constructor-argument order: screen-view tracker first, then
        // analytics tracker.
        return newInstance(sourceProvider.get(), settingsProvider.get());
    }
}
