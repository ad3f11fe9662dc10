/*
 * Exposes the repository's TNT id lookup as an injectable suspend call; a success can still carry
 * null, so callers must check both.
 */
package com.talnemex.library.abtesting.internal.usecase

import com.talnemex.library.abtesting.internal.repository.AbTestingRepository
import javax.inject.Inject

internal class GetAdobeTargetTntIdUseCase @Inject constructor(
    private val abTestingRepository: AbTestingRepository
) {
    suspend fun execute(): Result<String?> {
        return abTestingRepository.getAdobeTargetTntId()
    }
}
