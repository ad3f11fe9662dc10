/*
 * Injectable holder of a HomeRepository that exposes no operations.
 */
package content.domain

import app.di.repository.HomeRepository
import javax.inject.Inject

class ContentUseCase @Inject constructor(
    private val contentRepository: HomeRepository,
)
