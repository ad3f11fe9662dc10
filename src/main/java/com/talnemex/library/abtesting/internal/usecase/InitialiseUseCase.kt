/*
 * Sets things up by delegating to the repository's preFetch with the visitor id and mBox names,
 * and returns its Result unchanged.
 */
package com.talnemex.library.abtesting.internal.usecase

import com.talnemex.library.abtesting.internal.repository.AbTestingRepository
import javax.inject.Inject

internal class InitialiseUseCase @Inject constructor(
    private val abTestingRepository: AbTestingRepository
) {
    /**
     * Takes the same inputs as the fetch use case, but success yields Unit, so no mBoxes come back
     * from this call.
     */
    suspend fun execute(adobeVisitorId: String, mBoxNames: List<String>): Result<Unit> {
        return abTestingRepository.preFetch(adobeVisitorId, mBoxNames)
    }
}
