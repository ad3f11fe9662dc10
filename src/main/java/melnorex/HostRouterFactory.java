package melnorex;

import javax.inject.Provider;

import v60.d_2;
import v60.g_2;

import app.navigation2.CloseNavigator;
import app.navigation2.FragmentCoreNavigator;

/**
 * Produces CloseNavigator by passing a FragmentCoreNavigator to FragmentModule.provideNavigator.
 */
public final class HostRouterFactory implements d_2<CloseNavigator> {
    private final FragmentModule module;
    private final Provider<FragmentCoreNavigator> dependencyProvider;

    public HostRouterFactory(FragmentModule fragmentModule,
            Provider<FragmentCoreNavigator> provider) {
        this.module = fragmentModule;
        this.dependencyProvider = provider;
    }

    public static HostRouterFactory create(FragmentModule fragmentModule,
            Provider<FragmentCoreNavigator> provider) {
        return new HostRouterFactory(fragmentModule, provider);
    }

    public static CloseNavigator provide(FragmentModule fragmentModule,
            FragmentCoreNavigator fragmentCoreNavigator) {
        // The result depends on the FragmentCoreNavigator passed in.
        return g_2.d(fragmentModule.provideNavigator(fragmentCoreNavigator));
    }

    @Override
    public CloseNavigator get() {
        // The navigator is fetched from its provider on every call.
        return provide(this.module, this.dependencyProvider.get());
    }
}
