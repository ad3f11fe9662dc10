/*
 * Forwards a visitor id and a list of mBox names to the repository's fetch and returns its Result
 * of mBoxes unchanged.
 */
package com.talnemex.library.abtesting.internal.usecase

import com.talnemex.library.abtesting.internal.repository.AbTestingRepository
import com.talnemex.library.abtesting.model.MBox
import javax.inject.Inject

internal class FetchMBoxesUseCase @Inject constructor(
    private val abTestingRepository: AbTestingRepository
) {
    /**
     * Nothing is checked here, so an empty name list or a blank id reaches the repository as
     * given.
     */
    suspend fun execute(adobeVisitorId: String, mBoxNames: List<String>): Result<List<MBox>> {
        return abTestingRepository.fetchMBoxes(adobeVisitorId, mBoxNames)
    }
}
