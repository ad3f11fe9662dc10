/*
 * Turns a Context into a StartupProvider through CoreModule.INSTANCE.provideStartupProvider,
 * fetching the Context from its provider on every get().
 */
package app.injection;

import android.content.Context;
import app.startup2.StartupProvider;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextServiceFactory implements Factory<StartupProvider> {

    private final Provider<Context> contextProvider;

    public ContextServiceFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static ContextServiceFactory create(Provider<Context> provider) {
        return new ContextServiceFactory(provider);
    }

    public static StartupProvider provideContextService(Context context) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // callers never receive a null StartupProvider.
        return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideStartupProvider(context));
    }

    @Override
    public StartupProvider get() {
        return provideContextService(this.contextProvider.get());
    }
}
