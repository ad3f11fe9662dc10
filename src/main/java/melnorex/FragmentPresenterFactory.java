/*
 * Dagger factory for SignOutInProgressChecker. Each get() pulls a CoreNavigator and a ToggleState
 * from their providers and passes both to provideSignOutFlow() on the singleton
 * ActivityProvidersModule.
 */
package melnorex;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.core.mvp.SignOutInProgressChecker;
import app.di.singletons2.ToggleState;
import app.navigation2.CoreNavigator;

public final class FragmentPresenterFactory implements Factory<SignOutInProgressChecker> {
    private final Provider<CoreNavigator> routerProvider;
    private final Provider<ToggleState> helperProvider;

    public FragmentPresenterFactory(Provider<CoreNavigator> provider, Provider<ToggleState> provider2) {
        this.routerProvider = provider;
        this.helperProvider = provider2;
    }

    public static FragmentPresenterFactory create(Provider<CoreNavigator> provider, Provider<ToggleState> provider2) {
        return new FragmentPresenterFactory(provider, provider2);
    }

    public static SignOutInProgressChecker provide(CoreNavigator coreNavigator, ToggleState toggleState) {
        // The module is reached through its static INSTANCE, so this factory holds no module
        // field. A null result throws instead of being injected.
        return Preconditions.checkNotNullFromProvides(ActivityProvidersModule.INSTANCE.provideSignOutFlow(coreNavigator, toggleState));
    }

    @Override
    public SignOutInProgressChecker get() {
        return provide(this.routerProvider.get(), this.helperProvider.get());
    }
}
