/*
 * Builds ActivityAppNavigator objects for Dagger's Factory interface from an Activity provider and
 * a CoreNavigator provider. create only wraps the providers. get resolves both providers on every
 * call and passes them to newInstance, so nothing is cached and each call returns a new navigator.
 */
package app.activity;

import android.app.Activity;

import javax.inject.Provider;

import app.navigation2.CoreNavigator;

import dagger.internal.Factory;

public final class ActivityFactory implements Factory<ActivityAppNavigator> {
    private final Provider<Activity> activity;
    private final Provider<CoreNavigator> dataSource;

    public ActivityFactory(Provider<Activity> activity, Provider<CoreNavigator> dataSource) {
        this.activity = activity;
        this.dataSource = dataSource;
    }

    @Override
    public ActivityAppNavigator get() {
        return newInstance(this.activity.get(), this.dataSource.get());
    }

    public static ActivityFactory create(Provider<Activity> activity, Provider<CoreNavigator> dataSource) {
        return new ActivityFactory(activity, dataSource);
    }

    public static ActivityAppNavigator newInstance(Activity activity, CoreNavigator dataSource) {
        return new ActivityAppNavigator(activity, dataSource);
    }
}
