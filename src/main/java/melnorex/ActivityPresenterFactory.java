/*
 * Dagger factory for RxHelperFactory. Each get() pulls the Activity and an ActivityRxHelperFactory
 * from their providers and passes both to provideFlowHost() on the singleton
 * ActivityProvidersModule.
 */
package melnorex;

import android.app.Activity;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.core.mvp.RxHelperFactory;

public final class ActivityPresenterFactory implements Factory<RxHelperFactory> {
    private final Provider<Activity> activityProvider;
    private final Provider<RxHelperFactory.ActivityRxHelperFactory> presenterProvider;

    public ActivityPresenterFactory(Provider<Activity> provider,
            Provider<RxHelperFactory.ActivityRxHelperFactory> provider2) {
        this.activityProvider = provider;
        this.presenterProvider = provider2;
    }

    public static ActivityPresenterFactory create(Provider<Activity> provider,
            Provider<RxHelperFactory.ActivityRxHelperFactory> provider2) {
        return new ActivityPresenterFactory(provider, provider2);
    }

    public static RxHelperFactory provide(Activity activity, RxHelperFactory.ActivityRxHelperFactory activityRxHelperFactory) {
        // The module is reached through its static INSTANCE, so this factory holds no module
        // field. A null result throws instead of being injected into the presenter layer.
        return Preconditions.checkNotNullFromProvides(ActivityProvidersModule.INSTANCE.provideFlowHost(activity, activityRxHelperFactory));
    }

    @Override
    public RxHelperFactory get() {
        return provide(this.activityProvider.get(), this.presenterProvider.get());
    }
}
