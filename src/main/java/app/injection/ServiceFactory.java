/*
 * Supplies an AppLogger by calling provideErrorLogger on a held AppModule with an
 * EnvironmentResolver and a CauseMessageFormatter, both fetched per get(). AppLogger is an input
 * type for LocalStoreFactory, SettingsStoreFactory and SessionRequestFactory.
 */
package app.injection;

import app.consent.CauseMessageFormatter;
import environment.EnvironmentResolver;
import app.logging.AppLogger;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceFactory implements Factory<AppLogger> {

    /**
     * The module instance is fixed at construction and shared by every get(), while the two other
     * inputs are looked up each time.
     */
    private final AppModule module;
    private final Provider<EnvironmentResolver> environmentResolverProvider;
    private final Provider<CauseMessageFormatter> causeMessageFormatterProvider;

    public ServiceFactory(AppModule module, Provider<EnvironmentResolver> provider, Provider<CauseMessageFormatter> provider2) {
        this.module = module;
        this.environmentResolverProvider = provider;
        this.causeMessageFormatterProvider = provider2;
    }

    public static ServiceFactory create(AppModule module, Provider<EnvironmentResolver> provider, Provider<CauseMessageFormatter> provider2) {
        return new ServiceFactory(module, provider, provider2);
    }

    public static AppLogger provideService(AppModule module, EnvironmentResolver environmentResolver, CauseMessageFormatter causeMessageFormatter) {
        // checkNotNullFromProvides makes a null logger fail here with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideErrorLogger(environmentResolver, causeMessageFormatter));
    }

    @Override
    public AppLogger get() {
        return provideService(this.module, this.environmentResolverProvider.get(), this.causeMessageFormatterProvider.get());
    }
}
