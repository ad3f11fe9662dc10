/*
 * Dagger factory that hands out the Activity exposed by the FragmentModule it was built with,
 * through provideActivity() on every get().
 */
package melnorex;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HostActivityFactory implements Factory<Activity> {
    private final FragmentModule module;

    public HostActivityFactory(FragmentModule fragmentModule) {
        this.module = fragmentModule;
    }

    public static HostActivityFactory create(FragmentModule fragmentModule) {
        return new HostActivityFactory(fragmentModule);
    }

    public static Activity provide(FragmentModule fragmentModule) {
        // A null Activity from the module throws here.
        return Preconditions.checkNotNullFromProvides(fragmentModule.provideActivity());
    }

    @Override
    public Activity get() {
        return provide(this.module);
    }
}
