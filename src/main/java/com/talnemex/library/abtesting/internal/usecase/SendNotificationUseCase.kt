/*
 * Passes one visitor id and its list of MBox values straight to the repository's sendNotification,
 * with no checks or changes along the way.
 */
package com.talnemex.library.abtesting.internal.usecase

import com.talnemex.library.abtesting.internal.repository.AbTestingRepository
import com.talnemex.library.abtesting.model.MBox
import javax.inject.Inject

internal class SendNotificationUseCase @Inject constructor(
    private val abTestingRepository: AbTestingRepository
) {
    /**
     * This is a suspend function, so callers need a coroutine, and it returns the repository's
     * result unchanged.
     */
    suspend fun execute(
        adobeVisitorId: String,
        mBoxes: List<MBox>
    ) = abTestingRepository.sendNotification(
        adobeVisitorId,
        mBoxes
    )
}
