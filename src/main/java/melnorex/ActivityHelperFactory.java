/*
 * Dagger factory for UrlNavigator. Each get() pulls the Activity and a UrlNavigatorFactory from
 * their providers and passes both to provideHomeView() on the singleton ActivityProvidersModule.
 */
package melnorex;

import android.app.Activity;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.navigation2.UrlNavigator;

public final class ActivityHelperFactory implements Factory<UrlNavigator> {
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
        // The module is reached through its static INSTANCE, so this factory holds no module
        // field. A null result throws instead of being injected.
        return Preconditions.checkNotNullFromProvides(ActivityProvidersModule.INSTANCE.provideHomeView(activity, urlNavigatorFactory));
    }

    @Override
    public UrlNavigator get() {
        return provide(this.activityProvider.get(), this.builderProvider.get());
    }
}
