/*
 * Dagger factory that constructs an AdvertisingIdProviderImpl from an Application and an
 * AppLogger. get() resolves both providers and passes them to newInstance, so every call yields a
 * new object. newInstance can also be called directly with ready dependencies.
 */
package app.core2;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.logging.AppLogger;

public final class ApplicationWrapperFactory implements Factory<AdvertisingIdProviderImpl> {
    private final Provider<Application> applicationProvider;

    private final Provider<AppLogger> deviceInfoProvider;

    public ApplicationWrapperFactory(Provider<Application> applicationProvider,
                                     Provider<AppLogger> deviceInfoProvider) {
        this.applicationProvider = applicationProvider;
        this.deviceInfoProvider = deviceInfoProvider;
    }

    public static ApplicationWrapperFactory create(Provider<Application> applicationProvider,
                                                   Provider<AppLogger> deviceInfoProvider) {
        return new ApplicationWrapperFactory(applicationProvider, deviceInfoProvider);
    }

    public static AdvertisingIdProviderImpl newInstance(Application application, AppLogger deviceInfo) {
        return new AdvertisingIdProviderImpl(application, deviceInfo);
    }

    @Override
    public AdvertisingIdProviderImpl get() {
        // Java evaluates arguments left to right, so the Application provider is always asked
        // before the AppLogger provider, once each per call.
        return newInstance(applicationProvider.get(), deviceInfoProvider.get());
    }
}
