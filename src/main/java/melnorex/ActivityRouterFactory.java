/*
 * Dagger factory for CoreNavigator. Each get() pulls the Activity and a NavigatorFactory from
 * their providers and passes both to provideCoreNavigator() on the singleton
 * ActivityProvidersModule.
 */
package melnorex;

import android.app.Activity;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.navigation2.CoreNavigator;

public final class ActivityRouterFactory implements Factory<CoreNavigator> {
    private final Provider<Activity> activityProvider;
    private final Provider<CoreNavigator.NavigatorFactory> builderProvider;

    public ActivityRouterFactory(Provider<Activity> provider, Provider<CoreNavigator.NavigatorFactory> provider2) {
        this.activityProvider = provider;
        this.builderProvider = provider2;
    }

    public static ActivityRouterFactory create(Provider<Activity> provider,
            Provider<CoreNavigator.NavigatorFactory> provider2) {
        return new ActivityRouterFactory(provider, provider2);
    }

    public static CoreNavigator provide(Activity activity, CoreNavigator.NavigatorFactory navigatorFactory) {
        // The module is reached through its static INSTANCE, so this factory holds no module
        // field. A null result throws instead of being injected.
        return Preconditions.checkNotNullFromProvides(ActivityProvidersModule.INSTANCE.provideCoreNavigator(activity, navigatorFactory));
    }

    @Override
    public CoreNavigator get() {
        return provide(this.activityProvider.get(), this.builderProvider.get());
    }
}
