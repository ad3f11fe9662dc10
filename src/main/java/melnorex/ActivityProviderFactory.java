/*
 * Dagger factory that hands out the Activity exposed by the ActivityModule it was built with,
 * through provideActivity() on every get().
 */
package melnorex;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityProviderFactory implements Factory<Activity> {
    private final ActivityModule module;

    public ActivityProviderFactory(ActivityModule activityModule) {
        this.module = activityModule;
    }

    public static ActivityProviderFactory create(ActivityModule activityModule) {
        return new ActivityProviderFactory(activityModule);
    }

    public static Activity provide(ActivityModule activityModule) {
        // A null Activity from the module throws here.
        return Preconditions.checkNotNullFromProvides(activityModule.provideActivity());
    }

    @Override
    public Activity get() {
        return provide(this.module);
    }
}
