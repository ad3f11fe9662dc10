/*
 * Assembles a SyncUserPropertiesUseCase by passing five collaborators to
 * UserModule.INSTANCE.provideUserPropertiesTracker: an event attribute sink, an account type
 * source, tracking consent state, an application repository and a push-permission provider. The
 * factory holds only providers, and each get() asks every one of them again in declaration order.
 * The module's result is then checked to be non-null. The static provideAccount lets a caller that
 * already holds the five objects skip the providers entirely.
 */
package app.injection;

import app.comparison2.ApplicationRepository;
import app.account4.AccountTypeProvider;
import app.firebase.tracking.EventAttributeSink;
import app.notifications.PushNotificationsPermissionProvider;
import app.consent3.SyncUserPropertiesUseCase;
import app.providers.health.TrackingConsentStateProvider;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountFactory implements Factory<SyncUserPropertiesUseCase> {

    private final Provider<EventAttributeSink> eventAttributeSinkProvider;
    private final Provider<AccountTypeProvider> accountTypeProviderProvider;
    private final Provider<TrackingConsentStateProvider> trackingConsentStateProviderProvider;
    private final Provider<ApplicationRepository> applicationRepositoryProvider;
    /**
     * Supplies the PushNotificationsPermissionProvider, which is passed last to the module.
     */
    private final Provider<PushNotificationsPermissionProvider> notificationsRepositoryProvider;

    /**
     * Arguments arrive in the order sink, account type, consent, application repository,
     * permission provider. All five types differ, so a mix-up fails to compile instead of silently
     * swapping values.
     */
    public AccountFactory(Provider<EventAttributeSink> provider, Provider<AccountTypeProvider> provider2, Provider<TrackingConsentStateProvider> provider3, Provider<ApplicationRepository> provider4, Provider<PushNotificationsPermissionProvider> provider5) {
        this.eventAttributeSinkProvider = provider;
        this.accountTypeProviderProvider = provider2;
        this.trackingConsentStateProviderProvider = provider3;
        this.applicationRepositoryProvider = provider4;
        this.notificationsRepositoryProvider = provider5;
    }

    public static AccountFactory create(Provider<EventAttributeSink> provider, Provider<AccountTypeProvider> provider2, Provider<TrackingConsentStateProvider> provider3, Provider<ApplicationRepository> provider4, Provider<PushNotificationsPermissionProvider> provider5) {
        return new AccountFactory(provider, provider2, provider3, provider4, provider5);
    }

    public static SyncUserPropertiesUseCase provideAccount(EventAttributeSink eventAttributeSink, AccountTypeProvider accountTypeProvider, TrackingConsentStateProvider trackingConsentStateProvider, ApplicationRepository applicationRepository, PushNotificationsPermissionProvider notificationsRepository) {
        // Throws a NullPointerException if the module method returns null.
        return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.provideUserPropertiesTracker(eventAttributeSink, accountTypeProvider, trackingConsentStateProvider, applicationRepository, notificationsRepository));
    }

    @Override
    public SyncUserPropertiesUseCase get() {
        // Every call fetches all five inputs again, so any scoping or reuse comes from the
        // providers passed in, not from this class.
        return provideAccount(this.eventAttributeSinkProvider.get(), this.accountTypeProviderProvider.get(), this.trackingConsentStateProviderProvider.get(), this.applicationRepositoryProvider.get(), this.notificationsRepositoryProvider.get());
    }
}
