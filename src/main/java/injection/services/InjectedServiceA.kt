package injection.services

import javax.inject.Inject

/**
 * Empty class with an injectable no-argument constructor and no state.
 */
class InjectedServiceA @Inject constructor() {

}
