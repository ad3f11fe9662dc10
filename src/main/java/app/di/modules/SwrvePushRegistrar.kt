/*
 * Forwards each registration id straight to the Swrve SDK's static setter and keeps no state of
 * its own.
 */
package app.di.modules

import com.swrve.sdk.SwrveSDK
import javax.inject.Inject

class SwrvePushRegistrar @Inject constructor() : PushRegistrationIdSetter {
    override fun setRegistrationId(id: String) {
        SwrveSDK.setRegistrationId(id)
    }
}
