/*
 * Injectable holder that keeps a RewardsRepository in a private field.
 */
package app.tracking.membership

import com.talmetec.common.product.domain.repositories.RewardsRepository
import javax.inject.Inject

class RewardsRepositoryHolder @Inject constructor(private val rewardsRepository: RewardsRepository)
