package app.injection;

import android.content.Context;
import app.startup2.StartupProvider;
import javax.inject.Provider;
import v60.d_2;
import v60.g_2;

/**
 * Supplies a StartupProvider from CoreModule.INSTANCE.provideStartupProvider, which needs only a
 * Context. The Context is requested again on each get().
 */
public final class ContextServiceFactory implements d_2<StartupProvider> {

    private final Provider<Context> contextProvider;

    public ContextServiceFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static ContextServiceFactory create(Provider<Context> provider) {
        return new ContextServiceFactory(provider);
    }

    public static StartupProvider provideContextService(Context context) {
        return g_2.d(CoreModule.INSTANCE.provideStartupProvider(context));
    }

    @Override
    public StartupProvider get() {
        return provideContextService(this.contextProvider.get());
    }
}
