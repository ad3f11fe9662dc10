package melnorex;

import android.app.Activity;

import javax.inject.Provider;

import v60.d_2;
import v60.g_2;

import app.navigation2.UrlNavigator;

/**
 * Produces UrlNavigator via ActivityProvidersModule.provideHomeView, not an activity helper.
 */
public final class ActivityHelperFactory implements d_2<UrlNavigator> {
    private final Provider<Activity> activityProvider;
    private final Provider<UrlNavigator.UrlNavigatorFactory> builderProvider;

    public ActivityHelperFactory(Provider<Activity> provider,
            Provider<UrlNavigator.UrlNavigatorFactory> provider2) {
        this.activityProvider = provider;
        this.builderProvider = provider2;
    }

    public static ActivityHelperFactory create(Provider<Activity> provider,
            Provider<UrlNavigator.UrlNavigatorFactory> provider2) {
        return new ActivityHelperFactory(provider, provider2);
    }

    public static UrlNavigator provide(Activity activity, UrlNavigator.UrlNavigatorFactory urlNavigatorFactory) {
        // Uses the static ActivityProvidersModule.instance rather than an injected module.
        return g_2.d(ActivityProvidersModule.instance.provideHomeView(activity, urlNavigatorFactory));
    }

    @Override
    public UrlNavigator get() {
        // The Activity and the navigator factory are fetched on every call.
        return provide(this.activityProvider.get(), this.builderProvider.get());
    }
}
