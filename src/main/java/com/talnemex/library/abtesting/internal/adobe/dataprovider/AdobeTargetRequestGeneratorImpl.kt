/*
 * Builds Adobe Target request bodies from caller-supplied identifiers plus device and app data
 * taken from the injected data provider. Execute and prefetch bodies share the same identity,
 * experience-cloud, property and context sections, and differ only in whether the mbox list goes
 * under execute or prefetch. Notification bodies carry only the identity and per-mbox click
 * notifications. Each body is assembled fresh, so orientation and screen size reflect the moment
 * of the call.
 */
package com.talnemex.library.abtesting.internal.adobe.dataprovider

import com.talnemex.library.abtesting.internal.adobe.model.ApplicationInfo
import com.talnemex.library.abtesting.internal.adobe.model.Context
import com.talnemex.library.abtesting.internal.adobe.model.ExecuteRequestBody
import com.talnemex.library.abtesting.internal.adobe.model.ExperienceCloud
import com.talnemex.library.abtesting.internal.adobe.model.Id
import com.talnemex.library.abtesting.internal.adobe.model.MBoxId
import com.talnemex.library.abtesting.internal.adobe.model.MobilePlatform
import com.talnemex.library.abtesting.internal.adobe.model.Notification
import com.talnemex.library.abtesting.internal.adobe.model.PrefetchRequestBody
import com.talnemex.library.abtesting.internal.adobe.model.Property
import com.talnemex.library.abtesting.internal.adobe.model.Screen
import com.talnemex.library.abtesting.internal.adobe.model.SendNotificationRequestBody
import com.talnemex.library.abtesting.model.MBox

import javax.inject.Inject

internal class AdobeTargetRequestGeneratorImpl @Inject constructor(
    private val adobeTargetDataProvider: AdobeTargetDataProvider
): AdobeTargetRequestGenerator {
    /**
     * Defined as an extension on the provider so the getters read plainly; getScreenDimensions is
     * called twice, so the display is queried twice per context.
     */
    private fun AdobeTargetDataProvider.getContext() = Context(
        screen = Screen(
            colorDepth = getColorDepth(),
            orientation = getOrientation().value,
            height = getScreenDimensions().height,
            width = getScreenDimensions().width
        ), mobilePlatform = MobilePlatform(
            deviceName = getDeviceName(),
            deviceType = getDeviceType().value,
            platformType = getPlatformType()
        ),
        application = ApplicationInfo(
            id = getAppId(),
            name = getAppName(),
            version = getAppVersion()
        ),
        channel = getChannel(),
        timeOffsetInMinutes = getTimeOffsetInMinutes()
    )

    private fun AdobeTargetDataProvider.getExperienceCloud() = ExperienceCloud(
        analytics = getAnalytics()
    )

    private fun AdobeTargetDataProvider.getProperty() = Property(
        token = getToken()
    )

    /**
     * Each MBoxId gets its list position as index, so ["home", "cart"] becomes (0, home) and (1,
     * cart); duplicate names keep separate indexes.
     */
    private fun toMboxIdList(mBoxNames: List<String>) = mBoxNames.mapIndexed { index, mBoxName ->
        MBoxId(index, mBoxName)
    }

    override fun createExecuteBody(
        adobeVisitorId: String?,
        tntId: String?,
        mBoxNames: List<String>
    ) = ExecuteRequestBody(
        id = Id(adobeVisitorId, tntId),
        experienceCloud = adobeTargetDataProvider.getExperienceCloud(),
        property = adobeTargetDataProvider.getProperty(),
        context = adobeTargetDataProvider.getContext(),
        execute = ExecuteRequestBody.Execute(
            mBoxes = toMboxIdList(mBoxNames)
        )
    )

    override fun createNotificationRequestBody(
        mBoxes: List<MBox>,
        tntId: String?,
        adobeVisitorId: String?
    ): SendNotificationRequestBody {
        // Mboxes with null or empty options are dropped, so an empty input, or one where no mbox
        // has options, yields an empty notifications list.
        val impressions = mBoxes.mapNotNull { mBox ->
            if (!mBox.options.isNullOrEmpty()) {
                // The id is the mbox name plus "Notification", so two mboxes with the same name
                // get the same id; every option's eventToken is sent as a click stamped with the
                // current time.
                Notification(
                    id = mBox.name + "Notification",
                    mBox = Notification.MBox(mBox.name),
                    timestamp = System.currentTimeMillis(),
                    tokens = mBox.options.map { it.eventToken },
                    type = "click"
                )
            } else null
        }

        return SendNotificationRequestBody(
            id = Id(adobeVisitorId, tntId),
            notifications = impressions
        )
    }

    /**
     * Same as createExecuteBody, except that the mbox list is placed under prefetch.
     */
    override fun createPrefetchBody(
        adobeVisitorId: String?, tntId: String?, mBoxNames: List<String>
    ) = PrefetchRequestBody(
        id = Id(adobeVisitorId, tntId),
        experienceCloud = adobeTargetDataProvider.getExperienceCloud(),
        property = adobeTargetDataProvider.getProperty(),
        context = adobeTargetDataProvider.getContext(),
        prefetch = PrefetchRequestBody.Prefetch(
            mBoxes = toMboxIdList(mBoxNames)
        )
    )
}
