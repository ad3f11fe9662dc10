/*
 * Supplies a fixed domain contract: the previous-quotes route as its screen, and one PosMetadata
 * entry built anew on each read of posMetadata.
 */
package app.di10

import app.contract.PosMetadata
import app.contract.ScreenInfo
import dalnovo.PreviousQuotesRoute
import javax.inject.Inject

class DomainContract @Inject constructor() : app.contract.DomainContract {

    override val screen: ScreenInfo = PreviousQuotesRoute

    override val posMetadata: List<PosMetadata> get() {
        return listOf(PosMetadata(setOf("Car", "Home", "Van", "Bike", "Travel", "Pet", "Life", "Energy"), setOf("enquiry"), "HOME"))
    }
}
