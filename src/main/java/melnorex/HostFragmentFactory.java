package melnorex;

import androidx.fragment.app.Fragment;

import v60.d_2;
import v60.g_2;

/**
 * Exposes the Fragment held by FragmentModule to the dependency graph.
 */
public final class HostFragmentFactory implements d_2<Fragment> {
    private final FragmentModule module;

    public HostFragmentFactory(FragmentModule fragmentModule) {
        this.module = fragmentModule;
    }

    public static HostFragmentFactory create(FragmentModule fragmentModule) {
        return new HostFragmentFactory(fragmentModule);
    }

    public static Fragment provide(FragmentModule fragmentModule) {
        return g_2.d(fragmentModule.provideFragment());
    }

    @Override
    public Fragment get() {
        // Asks the module each time, so the Fragment returned is whatever provideFragment returns
        // then.
        return provide(this.module);
    }
}
