/*
 * Repository type that adds nothing to the UserRepository contract it extends.
 */
package account2

import com.talmetec.common.product.domain.repositories.UserRepository

interface AccountRepository : UserRepository
