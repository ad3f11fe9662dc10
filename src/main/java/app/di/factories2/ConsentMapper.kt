/*
 * Converts an account Consent into a booking ConsentDao by copying its four flags unchanged, field
 * for field.
 */
package app.di.factories2

import app.account.Consent
import app.booking.ConsentDao
import javax.inject.Inject

class ConsentMapper @Inject constructor() {
    fun mapConsent(consent: Consent): ConsentDao = ConsentDao(
        functionality = consent.functionality,
        marketing = consent.marketing,
        performance = consent.performance,
        rewards = consent.rewards
    )
}
