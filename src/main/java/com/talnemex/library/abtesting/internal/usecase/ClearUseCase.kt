/*
 * Wraps the repository's clear operation as an injectable suspend call and passes its Result
 * through unchanged, so callers see any failure.
 */
package com.talnemex.library.abtesting.internal.usecase

import com.talnemex.library.abtesting.internal.repository.AbTestingRepository
import javax.inject.Inject

internal class ClearUseCase @Inject constructor(
    private val abTestingRepository: AbTestingRepository
) {
    suspend fun execute(): Result<Unit> {
        return abTestingRepository.clear()
    }
}
