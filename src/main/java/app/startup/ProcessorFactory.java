/*
 * Produces StartupNavigator objects from a PostStartupRouter, an AppLogger, an
 * ApplicationRepository, an ErrorMessageTypeMapper and a StartupStepLogger. The five Providers are
 * stored at construction, and each get() resolves all of them once, in that order, before calling
 * newInstance. Nothing is cached, so two get() calls give two distinct navigators.
 */
package app.startup;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.comparison2.ApplicationRepository;

import app.core.util.ErrorMessageTypeMapper;

import app.domain.factories.StartupStepLogger;

import app.logging.AppLogger;

public final class ProcessorFactory implements Factory<StartupNavigator> {
    private final Provider<PostStartupRouter> serviceProvider;

    private final Provider<AppLogger> clientProvider;

    private final Provider<ApplicationRepository> parserProvider;

    private final Provider<ErrorMessageTypeMapper> cacheProvider;

    private final Provider<StartupStepLogger> loggerProvider;

    /**
     * Arguments pair with fields by position, not by name: serviceProvider supplies the
     * PostStartupRouter and parserProvider the ApplicationRepository.
     */
    public ProcessorFactory(Provider<PostStartupRouter> serviceProvider,
            Provider<AppLogger> clientProvider, Provider<ApplicationRepository> parserProvider,
            Provider<ErrorMessageTypeMapper> cacheProvider,
            Provider<StartupStepLogger> loggerProvider) {
        this.serviceProvider = serviceProvider;
        this.clientProvider = clientProvider;
        this.parserProvider = parserProvider;
        this.cacheProvider = cacheProvider;
        this.loggerProvider = loggerProvider;
    }

    public static ProcessorFactory create(Provider<PostStartupRouter> serviceProvider,
            Provider<AppLogger> clientProvider, Provider<ApplicationRepository> parserProvider,
            Provider<ErrorMessageTypeMapper> cacheProvider,
            Provider<StartupStepLogger> loggerProvider) {
        return new ProcessorFactory(serviceProvider, clientProvider, parserProvider, cacheProvider, loggerProvider);
    }

    public static StartupNavigator newInstance(PostStartupRouter serviceProvider,
            AppLogger clientProvider, ApplicationRepository parserProvider,
            ErrorMessageTypeMapper cacheProvider, StartupStepLogger loggerProvider) {
        return new StartupNavigator(serviceProvider, clientProvider, parserProvider, cacheProvider, loggerProvider);
    }

    @Override
    public StartupNavigator get() {
        // A failure from any Provider here propagates and stops construction before the navigator
        // exists.
        return newInstance(serviceProvider.get(), clientProvider.get(), parserProvider.get(), cacheProvider.get(), loggerProvider.get());
    }
}
