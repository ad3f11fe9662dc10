/*
 * Dagger factory that builds a FontScaleProviderImpl from an Application. Each get() asks the
 * Application provider once and constructs a new instance, and nothing is cached between calls.
 */
package app.core2;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AppLifecycleFactory implements Factory<FontScaleProviderImpl> {
    private final Provider<Application> applicationProvider;

    public AppLifecycleFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static AppLifecycleFactory create(Provider<Application> applicationProvider) {
        return new AppLifecycleFactory(applicationProvider);
    }

    /**
     * Static entry point that skips the provider, for callers that already hold an Application.
     */
    public static FontScaleProviderImpl newInstance(Application application) {
        return new FontScaleProviderImpl(application);
    }

    @Override
    public FontScaleProviderImpl get() {
        return newInstance(applicationProvider.get());
    }
}
