/*
 * Receives Firebase pushes and token refreshes. onCreate injects the repository and
 * registration-id setter from the application's CoreComponent before anything else runs. Each
 * incoming message is offered to Swrve first. Only messages Swrve does not take are checked for a
 * remote-config flag. Each new token subscribes to a topic and is passed to the Swrve setter.
 */
package com.talmetec.core.feature.push

import com.talmetec.core.domain.dagger.CoreComponent
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.swrve.sdk.SwrvePushServiceDefault
import javax.inject.Inject
import app.di.modules.PushRegistrationIdSetter
import app.comparison2.ApplicationRepository
import timber.log.Timber

class MeerkatFirebaseMessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var applicationRepository: ApplicationRepository

    @Inject
    lateinit var swrveSDKRegistrationIdSetter: PushRegistrationIdSetter

    private fun injectDependencies() {
        // The application exposes its CoreComponent through a "get<ComponentName>" accessor
        val appContext = applicationContext
        // This resolves to "getCoreComponent" on the application class, and any lookup or cast
        // failure stops service creation.
        val getterName = "get" + CoreComponent::class.java.simpleName
        val coreComponent: CoreComponent = try {
            appContext.javaClass.getMethod(getterName).invoke(appContext) as CoreComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        coreComponent
            .messagingSubcomponent().inject(this)
    }

    override fun onCreate() {
        // Both lateinit fields are used by the message and token callbacks, so injection runs
        // before super.onCreate and before either callback can fire.
        injectDependencies()
        super.onCreate()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.d("Message data payload: $remoteMessage")
        // When Swrve reports that it handled the payload, this service does nothing else with it.
        if (!SwrvePushServiceDefault.handle(this, remoteMessage.data)) {
            // Only the presence of the key matters, and any value, even empty, marks remote config
            // for an update.
            if (remoteMessage.data["CONFIG_STATE"] != null) {
                Timber.d("Message data payload: %s, notification: %s", remoteMessage.data, remoteMessage.notification)
                applicationRepository.markRemoteConfigUpdateRequired()
            }
        }
    }

    override fun onNewToken(token: String) {
        Timber.d("Refreshed token")
        FirebaseMessaging.getInstance().subscribeToTopic("PUSH_RC")
        // The refreshed token is handed over on every refresh, and a failure here propagates out
        // of the callback.
        swrveSDKRegistrationIdSetter.setRegistrationId(token)
    }
}
