/*
 * Builds an ElsaRenQrCodeViewModel from the Android Application that applicationProvider yields,
 * fetching it on every get() and passing it through newInstance. create() wraps the Provider, and
 * newInstance serves callers that already hold the Application.
 */
package app.core.util;

import android.app.Application;

import javax.inject.Provider;

public final class ApplicationFactory implements dagger.internal.Factory<ElsaRenQrCodeViewModel> {
    private final Provider<Application> applicationProvider;

    public ApplicationFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static ApplicationFactory create(Provider<Application> applicationProvider) {
        return new ApplicationFactory(applicationProvider);
    }

    public static ElsaRenQrCodeViewModel newInstance(Application application) {
        return new ElsaRenQrCodeViewModel(application);
    }

    @Override
    public ElsaRenQrCodeViewModel get() {
        return newInstance(this.applicationProvider.get());
    }
}
