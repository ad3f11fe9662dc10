/*
 * Configures and creates the Swrve SDK instance when a notification is shown or scheduled, and
 * wires its push and embedded-message callbacks to injected handlers. initSwrve builds one
 * SwrveConfig on the EU stack with icons, accent colour and the deep-link activity. It then calls
 * createInstance with two values resolved from the environment, and logs an
 * IllegalArgumentException instead of throwing it. Push payloads go to the payload handler along
 * with the event tracker. Embedded messages go to the data handler along with the in-app review
 * launcher, and are then reported as shown. channelId returns the Swrve user id, or null while no
 * instance exists.
 */
package app.injection.bootstrap

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.content.Context
import com.swrve.sdk.SwrveNotificationConfig
import com.swrve.sdk.SwrveSDK
import com.swrve.sdk.SwrveSDKBase
import com.swrve.sdk.config.SwrveConfig
import com.swrve.sdk.config.SwrveEmbeddedMessageConfig
import com.swrve.sdk.config.SwrveStack
import com.swrve.sdk.messaging.SwrveEmbeddedMessage
import environment.EnvironmentResolver
import javax.inject.Inject
import org.json.JSONObject
import timber.log.Timber
import app.di.modules.InAppReviewLauncher
import app.di.modules.NotificationDisplayer
import app.di.modules.NotificationDisplayer.NotificationContent
import app.di.modules.SettingKeys
import app.di.modules.SwrveEventTracker

class SwrveNotificationHandler @Inject constructor(
    private val deepLinkMetadata: DeepLinkMetadata,
    private val envMapper: EnvironmentResolver,
    private val application: Application,
    private val swrveTracker: SwrveEventTracker,
    private val inAppReviewDataSource: InAppReviewLauncher,
    private val swrveNotificationListener: NotificationDisplayer.SwrvePayloadHandler,
    private val swrveEmbeddedMessageListener: NotificationDisplayer.DataPayloadHandler) : NotificationDisplayer {

    private fun initSwrve(notificationContent: NotificationContent, notificationChannel: NotificationChannel?) {
        val config = SwrveConfig()

        config.selectedStack = SwrveStack.EU

        config.setNotificationListener { payload -> forwardNotification(payload) }

        // The accent colour is formatted as eight uppercase hex digits with alpha first, so opaque
        // red 0xFFFF0000 becomes "#FFFF0000". When the call comes from scheduleNotification, the
        // channel passed here is null.
        config.notificationConfig = SwrveNotificationConfig.Builder(
                notificationContent.iconDrawableId,
                notificationContent.iconMaterialDrawableId,
                notificationChannel)
                .activityClass(deepLinkMetadata.deepLinkActivityClass)
                .largeIconDrawableId(notificationContent.largeIconDrawableId)
                .accentColorHex(String.format("#%08X", application.resources.getColor(notificationContent.accentColorResourceId)))
                .build()

        config.embeddedMessageConfig = SwrveEmbeddedMessageConfig.Builder()
                .embeddedMessageListener { context, message, map -> forwardEmbeddedMessage(context, message, map) }
                .build()

        // Only IllegalArgumentException is caught and logged; any other exception reaches the
        // caller of showNotification or scheduleNotification.
        try {
            SwrveSDK.createInstance(
                    application, envMapper.resolve(SettingKeys.intSetting), envMapper.resolve(SettingKeys.stringSetting), config
            )
        } catch (e: IllegalArgumentException) {
            Timber.e(e, "Could not initialize the Swrve SDK")
        }
    }

    private fun forwardNotification(payload: JSONObject) {
        swrveNotificationListener.handlePayload(swrveTracker, payload)
    }

    private fun forwardEmbeddedMessage(context: Context, message: SwrveEmbeddedMessage, map: Map<*, *>) {
        swrveEmbeddedMessageListener.handleDataPayload(inAppReviewDataSource, message.data)
        // The message is reported as shown only after the data handler has returned.
        SwrveSDKBase.embeddedMessageWasShownToUser(message)
    }

    /**
     * Each call builds a new config and calls createInstance again, and nothing here checks for an
     * existing instance.
     */
    override fun showNotification(notificationContent: NotificationContent, notificationChannel: NotificationChannel) {
        initSwrve(notificationContent, notificationChannel)
    }

    override val channelId: String? get() =
        if (SwrveSDKBase.getInstance() != null) {
            SwrveSDKBase.getUserId()
        } else {
            Timber.w("Attempting to obtain the Swrve Id while the tracker is not initialised")
            null
        }

    override fun scheduleNotification(notificationContent: NotificationContent) {
        initSwrve(notificationContent, null)
    }

    /**
     * Only writes a debug log line and does nothing with the activity.
     */
    override fun openFromNotification(activity: Activity) = Timber.d("Swrve initGeoSdk")
}
