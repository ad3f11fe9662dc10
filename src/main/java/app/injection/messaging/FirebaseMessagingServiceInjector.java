package app.injection.messaging;

import app.comparison2.ApplicationRepository;

import com.talmetec.core.feature.push.MeerkatFirebaseMessagingService;

import dagger.MembersInjector;

import app.di.modules.PushRegistrationIdSetter;

public final class FirebaseMessagingServiceInjector implements MembersInjector<MeerkatFirebaseMessagingService> {
    /**
     * Despite its name, this sets the service's applicationRepository field.
     */
    public static void setMessagingChannel(MeerkatFirebaseMessagingService meerkatFirebaseMessagingService, ApplicationRepository applicationRepository2) {
        meerkatFirebaseMessagingService.applicationRepository = applicationRepository2;
    }

    /**
     * Sets swrveSDKRegistrationIdSetter. Both fields are assigned directly, so they must stay
     * accessible from this package.
     */
    public static void setNotificationHandler(MeerkatFirebaseMessagingService meerkatFirebaseMessagingService, PushRegistrationIdSetter registrationIdSetter) {
        meerkatFirebaseMessagingService.swrveSDKRegistrationIdSetter = registrationIdSetter;
    }
}
