/*
 * Builds the booking-side ConsumersConfiguration from a content-side ContentConfiguration, copying
 * credentials, scope, timeout and user agent unchanged and translating only the environment enum
 * through a private helper.
 */
package app.mapping2

import app.booking.ConsumersConfiguration
import app.booking.Environment as Environment2
import app.content2.ContentConfiguration
import app.content2.Environment2 as PublicEnvironment
import javax.inject.Inject

class ContentConfigMapper @Inject constructor() {

    fun toContentModel(contentConfiguration: ContentConfiguration): ConsumersConfiguration {
        return with(contentConfiguration) {
            ConsumersConfiguration(
                installationId = installationId,
                clientId = clientId,
                ssoClientId = ssoClientId,
                ssoSecret = ssoSecret,
                scope = scope,
                environment = mapEnvironment(contentEnvironment = environment),
                timeout = timeout,
                userAgent = userAgent,
            )
        }
    }

    /**
     * The when has no else branch, so adding a PublicEnvironment value stops compilation here
     * until that value gets a booking-side counterpart.
     */
    private fun mapEnvironment(contentEnvironment: PublicEnvironment): Environment2 {
        return when (contentEnvironment) {
            PublicEnvironment.Development -> Environment2.Development
            PublicEnvironment.Production -> Environment2.Production
        }
    }
}
