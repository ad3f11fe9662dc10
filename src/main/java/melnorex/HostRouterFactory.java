/*
 * Dagger factory for CloseNavigator. Each get() fetches a FragmentCoreNavigator from its provider
 * and passes it to provideNavigator() on the FragmentModule held since construction.
 */
package melnorex;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.navigation2.CloseNavigator;
import app.navigation2.FragmentCoreNavigator;

public final class HostRouterFactory implements Factory<CloseNavigator> {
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
        // The module decides how the FragmentCoreNavigator is exposed as a CloseNavigator; a null
        // result throws here instead of being injected.
        return Preconditions.checkNotNullFromProvides(fragmentModule.provideNavigator(fragmentCoreNavigator));
    }

    @Override
    public CloseNavigator get() {
        return provide(this.module, this.dependencyProvider.get());
    }
}
