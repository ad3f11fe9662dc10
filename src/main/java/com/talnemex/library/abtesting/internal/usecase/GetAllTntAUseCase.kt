/*
 * Returns the repository's map of string keys to string values as a Result, passing it on as
 * received without filtering.
 */
package com.talnemex.library.abtesting.internal.usecase

import com.talnemex.library.abtesting.internal.repository.AbTestingRepository
import javax.inject.Inject

internal class GetAllTntAUseCase @Inject constructor(
    private val abTestingRepository: AbTestingRepository
) {
    suspend fun execute(): Result<Map<String, String>> {
        return abTestingRepository.getAllTntA()
    }
}
