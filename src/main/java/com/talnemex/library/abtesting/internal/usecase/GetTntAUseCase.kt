/*
 * Gets the value for a single mBox name from the repository; the Result may succeed with null,
 * which callers must handle.
 */
package com.talnemex.library.abtesting.internal.usecase

import com.talnemex.library.abtesting.internal.repository.AbTestingRepository
import javax.inject.Inject

internal class GetTntAUseCase @Inject constructor(
    private val abTestingRepository: AbTestingRepository
) {
    suspend fun execute(mBoxName: String): Result<String?> {
        return abTestingRepository.getTntA(mBoxName)
    }
}
