/*
 * Declares an injectable class with an empty companion object and no members.
 */
package app.tracking.membership

import javax.inject.Inject

class RewardsUseCases @Inject constructor() {
    companion object
}
