/*
 * Builds a SignOutGuard.Factory from an EmissionFilterFactory, a CoreNavigator.NavigatorFactory
 * and a ToggleState, fetching each from its provider on every get() call.
 */
package app.base;

import app.di.singletons2.ToggleState;
import app.lorrabex.EmissionFilterFactory;
import app.navigation2.CoreNavigator;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ItemFactory implements Factory<SignOutGuard.Factory> {
    private final Provider<EmissionFilterFactory> apiProvider;
    private final Provider<CoreNavigator.NavigatorFactory> mapperProvider;
    private final Provider<ToggleState> executorProvider;

    public ItemFactory(Provider<EmissionFilterFactory> apiProvider, Provider<CoreNavigator.NavigatorFactory> mapperProvider, Provider<ToggleState> executorProvider) {
        this.apiProvider = apiProvider;
        this.mapperProvider = mapperProvider;
        this.executorProvider = executorProvider;
    }

    public static ItemFactory create(Provider<EmissionFilterFactory> apiProvider, Provider<CoreNavigator.NavigatorFactory> mapperProvider, Provider<ToggleState> executorProvider) {
        return new ItemFactory(apiProvider, mapperProvider, executorProvider);
    }

    /**
     * Lets callers build the factory from objects they already hold, without providers; the
     * argument order must match the SignOutGuard.Factory constructor.
     */
    public static SignOutGuard.Factory newInstance(EmissionFilterFactory emissionFilterFactory, CoreNavigator.NavigatorFactory navigatorFactory, ToggleState toggleState) {
        return new SignOutGuard.Factory(emissionFilterFactory, navigatorFactory, toggleState);
    }

    @Override
    public SignOutGuard.Factory get() {
        // The providers are read at once, in field order, and a new SignOutGuard.Factory is
        // returned on each call; whether its three inputs are shared depends only on what the
        // providers return.
        return newInstance(this.apiProvider.get(), this.mapperProvider.get(), this.executorProvider.get());
    }
}
