/*
 * Checks the availability card for a week open day and evening on Monday, Wednesday and Thursday
 * and closed otherwise, using a resolver that returns "s" for every string.
 */
package restaurant.availability

import analytics5.StringResolver
import app.discovery.Restaurant.RestaurantOffer.OfferAvailability
import org.junit.Assert.assertEquals
import org.junit.Test

class OfferAvailabilityBuilderTest {
    private val strings = object : StringResolver {
        override fun getString(stringRes: Int) = "s"
        override fun formatString(format: Int, vararg args: Any?) = "s"
    }

    @Test
    fun loneDayBeforeARun_listsTheSelectedDays() {
        val open = OfferAvailability.Day(day = true, evening = true)
        val closed = OfferAvailability.Day(day = false, evening = false)
        // The seven days are given starting with Monday, as the expected body shows.
        val card = OfferAvailabilityBuilder(strings).buildOfferAvailability(
            OfferAvailability(open, closed, open, open, closed, closed, closed)
        )

        assertEquals("s", card.header)
        // The lone Monday and the Wednesday–Thursday run are all listed by short name, followed by
        // ".* " and the resolver's "s".
        assertEquals("Mon, Wed, Thu.* s", card.body)
    }
}
