/*
 * Builds a fixed consent string from a ConsentDao, where c1 is always 1 and c2 to c5 follow the
 * four flags.
 */
package app.model

import app.booking.ConsentDao
import javax.inject.Inject

class ConsentStringMapper @Inject constructor() {

    /**
     * Example: only marketing true gives c1:1,c2:0,c3:1,c4:0,c5:0, with no trailing comma after
     * the last entry.
     */
    fun toConsentString(consent: ConsentDao): String =
        "c1:1," +
            (if (consent.functionality) "c2:1," else "c2:0,") +
            (if (consent.marketing) "c3:1," else "c3:0,") +
            (if (consent.performance) "c4:1," else "c4:0,") +
            if (consent.rewards) "c5:1" else "c5:0"
}
