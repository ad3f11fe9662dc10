package app.injection.messaging

import com.talmetec.core.feature.push.MeerkatFirebaseMessagingService
import dagger.Subcomponent

/**
 * This subcomponent injects dependencies into [MeerkatFirebaseMessagingService]
 */
@Subcomponent
interface MessagingSubcomponent {

    /**
     * Fills the given service's injected members from this subcomponent.
     */
    fun inject(service: MeerkatFirebaseMessagingService)

}
