/*
 * Injectable holder that keeps a CustomerInfoRepository in a private field.
 */
package app.tracking.membership

import account.CustomerInfoRepository
import javax.inject.Inject

class ContentRepositoryHolder @Inject constructor(private val contentRepository: CustomerInfoRepository)
