/*
 * Applies secure window flags to an activity only when consent is required, delegating the flag
 * work to WindowFlagSecurity and clearing the flags otherwise.
 */
package app.di.core

import android.app.Activity
import app.comparison2.ConsentRequirement
import javax.inject.Inject

class ConditionalScreenSecurity @Inject constructor(
    private val securityRepository: ConsentRequirement,
    private val securityLevelProviderImpl: WindowFlagSecurity
) : ScreenSecurity {

    override fun enable(activity: Activity) {
        if (securityRepository.isConsentRequired()) {
            securityLevelProviderImpl.enable(activity)
        } else {
            // Clears rather than skips, so an earlier secured state is released.
            securityLevelProviderImpl.disable(activity)
        }
    }

    override fun disable(activity: Activity) {
        securityLevelProviderImpl.disable(activity)
    }
}
