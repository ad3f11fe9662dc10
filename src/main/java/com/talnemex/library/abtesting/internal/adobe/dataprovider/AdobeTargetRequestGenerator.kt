/*
 * Turns visitor identifiers and mbox names or results into the three bodies the Adobe Target proxy
 * sends: execute, prefetch and notification.
 */
package com.talnemex.library.abtesting.internal.adobe.dataprovider

import com.talnemex.library.abtesting.internal.adobe.model.ExecuteRequestBody
import com.talnemex.library.abtesting.internal.adobe.model.PrefetchRequestBody
import com.talnemex.library.abtesting.internal.adobe.model.SendNotificationRequestBody
import com.talnemex.library.abtesting.model.MBox

interface AdobeTargetRequestGenerator {
    fun createExecuteBody(
        adobeVisitorId: String?,
        tntId: String?,
        mBoxNames: List<String>
    ): ExecuteRequestBody

    /**
     * The parameter order differs from the other two methods: tntId comes before adobeVisitorId
     * here.
     */
    fun createNotificationRequestBody(
        mBoxes: List<MBox>,
        tntId: String?,
        adobeVisitorId: String?
    ): SendNotificationRequestBody

    fun createPrefetchBody(
        adobeVisitorId: String?,
        tntId: String?,
        mBoxNames: List<String>
    ): PrefetchRequestBody
}
