/*
 * Dagger factory that hands out the Fragment exposed by the FragmentModule it was built with,
 * through provideFragment() on every get().
 */
package melnorex;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HostFragmentFactory implements Factory<Fragment> {
    private final FragmentModule module;

    public HostFragmentFactory(FragmentModule fragmentModule) {
        this.module = fragmentModule;
    }

    public static HostFragmentFactory create(FragmentModule fragmentModule) {
        return new HostFragmentFactory(fragmentModule);
    }

    public static Fragment provide(FragmentModule fragmentModule) {
        // A null Fragment from the module throws here.
        return Preconditions.checkNotNullFromProvides(fragmentModule.provideFragment());
    }

    @Override
    public Fragment get() {
        return provide(this.module);
    }
}
