/*
 * Asks the repository for its list of mBoxes with no arguments, unlike the fetch use case, which
 * takes a visitor id and names.
 */
package com.talnemex.library.abtesting.internal.usecase

import com.talnemex.library.abtesting.internal.repository.AbTestingRepository
import com.talnemex.library.abtesting.model.MBox
import javax.inject.Inject

internal class GetMBoxesUseCase @Inject constructor(
    private val abTestingRepository: AbTestingRepository
) {
    suspend fun execute(): Result<List<MBox>> {
        return abTestingRepository.getMBoxes()
    }
}
