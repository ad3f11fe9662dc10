package injection.services

import javax.inject.Inject

/**
 * Holds no members; only its injectable no-argument constructor is declared.
 */
class InjectedServiceB @Inject constructor() {

}
