package melnorex;

import android.app.Activity;

import v60.d_2;
import v60.g_2;

/**
 * Exposes the Activity held by ActivityModule to the dependency graph.
 */
public final class ActivityProviderFactory implements d_2<Activity> {
    private final ActivityModule module;

    public ActivityProviderFactory(ActivityModule activityModule) {
        this.module = activityModule;
    }

    public static ActivityProviderFactory create(ActivityModule activityModule) {
        return new ActivityProviderFactory(activityModule);
    }

    public static Activity provide(ActivityModule activityModule) {
        return g_2.d(activityModule.provideActivity());
    }

    @Override
    public Activity get() {
        // Asks the module each time, so the Activity returned is whatever provideActivity returns
        // then.
        return provide(this.module);
    }
}
