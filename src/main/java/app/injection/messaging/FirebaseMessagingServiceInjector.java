/*
 * Fills two fields of a MeerkatFirebaseMessagingService after the service exists:
 * applicationRepository receives an ApplicationRepository and swrveSDKRegistrationIdSetter
 * receives a PushRegistrationIdSetter. injectMembers fetches both from their providers and hands
 * each to a static setter, which writes the field directly.
 */
package app.injection.messaging;

import app.comparison2.ApplicationRepository;

import com.talmetec.core.feature.push.MeerkatFirebaseMessagingService;

import dagger.MembersInjector;
import javax.inject.Provider;

import app.di.modules.PushRegistrationIdSetter;

public final class FirebaseMessagingServiceInjector implements MembersInjector<MeerkatFirebaseMessagingService> {
    private final Provider<ApplicationRepository> applicationRepository2Provider;
    private final Provider<PushRegistrationIdSetter> registrationIdSetterProvider;

    public FirebaseMessagingServiceInjector(Provider<ApplicationRepository> applicationRepository2Provider, Provider<PushRegistrationIdSetter> registrationIdSetterProvider) {
        this.applicationRepository2Provider = applicationRepository2Provider;
        this.registrationIdSetterProvider = registrationIdSetterProvider;
    }

    public static MembersInjector<MeerkatFirebaseMessagingService> create(Provider<ApplicationRepository> applicationRepository2Provider, Provider<PushRegistrationIdSetter> registrationIdSetterProvider) {
        return new FirebaseMessagingServiceInjector(applicationRepository2Provider, registrationIdSetterProvider);
    }

    @Override
    public void injectMembers(MeerkatFirebaseMessagingService instance) {
        // The repository is set before the ID setter. Each provider is called once per injection,
        // so a reinjected service receives whatever the providers return at that time.
        setMessagingChannel(instance, applicationRepository2Provider.get());
        setNotificationHandler(instance, registrationIdSetterProvider.get());
    }

    /**
     * Assigns the applicationRepository field, replacing any earlier value.
     */
    public static void setMessagingChannel(MeerkatFirebaseMessagingService meerkatFirebaseMessagingService, ApplicationRepository applicationRepository2) {
        meerkatFirebaseMessagingService.applicationRepository = applicationRepository2;
    }

    /**
     * Assigns swrveSDKRegistrationIdSetter, replacing any earlier value.
     */
    public static void setNotificationHandler(MeerkatFirebaseMessagingService meerkatFirebaseMessagingService, PushRegistrationIdSetter registrationIdSetter) {
        meerkatFirebaseMessagingService.swrveSDKRegistrationIdSetter = registrationIdSetter;
    }
}
