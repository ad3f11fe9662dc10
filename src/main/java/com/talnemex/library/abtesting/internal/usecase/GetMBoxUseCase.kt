/*
 * Looks up one mBox through the repository for a typed AbTest, so the Result's value type follows
 * the test's type parameter T.
 */
package com.talnemex.library.abtesting.internal.usecase

import com.talnemex.library.abtesting.internal.repository.AbTestingRepository
import com.talnemex.library.abtesting.model.AbTest
import javax.inject.Inject

internal class GetMBoxUseCase @Inject constructor(
    private val abTestingRepository: AbTestingRepository
) {
    suspend fun <T> execute(abTest: AbTest<T>): Result<T> {
        return abTestingRepository.getMBox(abTest)
    }
}
