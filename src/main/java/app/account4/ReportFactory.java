/*
 * Supplies UpdateNotificationPermissionUseCase instances. Each one is built from an
 * ApplicationRepository and an AppVersionProvider, taken from their Providers when get() runs and
 * passed through newInstance.
 */
package app.account4;

import javax.inject.Provider;

import app.core2.AppVersionProvider;

import app.comparison2.ApplicationRepository;

public final class ReportFactory implements dagger.internal.Factory<UpdateNotificationPermissionUseCase> {
    private final Provider<ApplicationRepository> sessionProvider;
    private final Provider<AppVersionProvider> configProvider;

    public ReportFactory(Provider<ApplicationRepository> sessionProvider, Provider<AppVersionProvider> configProvider) {
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
    }

    public static ReportFactory create(Provider<ApplicationRepository> sessionProvider, Provider<AppVersionProvider> configProvider) {
        return new ReportFactory(sessionProvider, configProvider);
    }

    public static UpdateNotificationPermissionUseCase newInstance(ApplicationRepository applicationRepository, AppVersionProvider appVersionProvider) {
        return new UpdateNotificationPermissionUseCase(applicationRepository, appVersionProvider);
    }

    @Override
    public UpdateNotificationPermissionUseCase get() {
        // sessionProvider yields the ApplicationRepository and configProvider the
        // AppVersionProvider. No instance is kept, so every call returns a new use case.
        return newInstance(this.sessionProvider.get(), this.configProvider.get());
    }
}
