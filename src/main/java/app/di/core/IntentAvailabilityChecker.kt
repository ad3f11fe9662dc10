/*
 * Reports whether the device can open an email app and place a dial, by checking for resolvable
 * activities through an IntentResolver.
 */
package app.di.core

import android.content.Intent
import android.content.pm.PackageManager
import app.resolver.IntentResolver
import javax.inject.Inject

/**
 * Concrete implementation of [IntentSource] which checks whether the device can handle
 * email and dial intents.
 */
class IntentAvailabilityChecker @Inject constructor(
    private val intentActivitiesProvider: IntentResolver
) : IntentSource {

    /**
     * True when at least one default-category activity handles the email intent that createIntent
     * builds.
     */
    override fun isAvailable(): Boolean = intentActivitiesProvider
        .queryActivities(createIntent(), PackageManager.MATCH_DEFAULT_ONLY)
        .any()

    /**
     * Uses a bare ACTION_DIAL with no number, so only the presence of a dialer is checked.
     */
    override fun isEnabled() = intentActivitiesProvider
        .queryActivities(Intent(Intent.ACTION_DIAL), PackageManager.MATCH_DEFAULT_ONLY)
        .any()

    override fun createIntent(): Intent {
        // NEW_TASK lets this intent be started from a non-activity context.
        return Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_EMAIL).setFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK
        )
    }
}
