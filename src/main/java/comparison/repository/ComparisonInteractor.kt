/*
 * Wraps an injected ComparisonRepository and declares no behaviour of its own.
 */
package comparison.repository

import javax.inject.Inject

class ComparisonInteractor @Inject constructor(private val repository: ComparisonRepository)
