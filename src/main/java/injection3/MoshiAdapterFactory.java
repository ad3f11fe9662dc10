/*
 * Supplies the session's Moshi instance by delegating to SessionModule.provideMoshi with a
 * LocalDateJsonAdapter and a DurationJsonAdapter resolved from their providers. get() resolves
 * both adapters and passes them to the static provideMoshi, which null-checks the module's result.
 */
package injection3;

import com.talnemex.library.usersession.internal.common.moshi.adapters.DurationJsonAdapter;
import com.talnemex.library.usersession.internal.common.moshi.adapters.LocalDateJsonAdapter;
import com.squareup.moshi.Moshi;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provider-style factory that asks SessionModule for the Moshi instance. UserSessionComponent
 * wraps it in dagger.internal.DoubleCheck.provider.
 */
public final class MoshiAdapterFactory implements Factory<Moshi> {
    /**
     * The module instance that actually builds Moshi; this factory only gathers its arguments.
     */
    private final SessionModule module;

    private final Provider<LocalDateJsonAdapter> localDateAdapterProvider;

    private final Provider<DurationJsonAdapter> durationAdapterProvider;

    public MoshiAdapterFactory(SessionModule module,
            Provider<LocalDateJsonAdapter> localDateAdapterProvider,
            Provider<DurationJsonAdapter> durationAdapterProvider) {
        this.module = module;
        this.localDateAdapterProvider = localDateAdapterProvider;
        this.durationAdapterProvider = durationAdapterProvider;
    }

    public static MoshiAdapterFactory create(SessionModule module,
            Provider<LocalDateJsonAdapter> localDateAdapterProvider,
            Provider<DurationJsonAdapter> durationAdapterProvider) {
        return new MoshiAdapterFactory(module, localDateAdapterProvider, durationAdapterProvider);
    }

    /**
     * Static form for callers that already hold both adapters. If the module returns null,
     * checkNotNullFromProvides throws a NullPointerException instead of letting null reach
     * injection sites.
     */
    public static Moshi provideMoshi(SessionModule instance, LocalDateJsonAdapter localDateAdapter,
            DurationJsonAdapter durationAdapter) {
        // The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
        return Preconditions.checkNotNullFromProvides(instance.provideMoshi(localDateAdapter, durationAdapter));
    }

    @Override
    public Moshi get() {
        // Both adapter providers are queried on every call, local-date first and then duration,
        // and the module is invoked again each time. Any caching happens only in a wrapper outside
        // this class.
        return provideMoshi(module, localDateAdapterProvider.get(), durationAdapterProvider.get());
    }
}
