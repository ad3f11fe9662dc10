/*
 * Receives a ComparisonRepository by injection and exposes no members that use it.
 */
package recommendation

import comparison.repository.ComparisonRepository
import javax.inject.Inject

class QuoteHistoryUseCase @Inject constructor(
    private val repository: ComparisonRepository
) {

}
