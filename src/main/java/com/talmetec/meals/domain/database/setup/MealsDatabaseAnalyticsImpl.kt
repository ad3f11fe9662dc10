/*
 * Sends meals database events to a Splunk tracker, each at ERROR severity with a single property.
 * Health and corruption results share one event name and a "result" property, with each outcome
 * mapped to a fixed string. Drop failures use their own event, which carries the stored database
 * app version.
 */
package com.talmetec.meals.domain.database.setup

import platform.shared.app.config.analytics.splunk.EventSeverity
import platform.shared.app.config.analytics.splunk.SplunkTracker

import javax.inject.Inject

class MealsDatabaseAnalyticsImpl @Inject constructor(
    private val splunkTracker: SplunkTracker
) : MealsDatabaseAnalytics {

    companion object {
        private const val DB_HEALTH_CHECK_EVENT_NAME = "Meals_Database_Health_Check"

        private const val DB_HEALTH_CHECK_PROPERTY_NAME = "result"
        private const val DB_APP_VERSION_PROPERTY_NAME = "databaseAppVersion"

        private const val HEALTHY = "HEALTHY"
        private const val CORRUPTED_AND_RECOVERED = "CORRUPTED_AND_RECOVERED"
        private const val CORRUPTED_AND_RECOVERY_FAILED = "CORRUPTED_AND_RECOVERY_FAILED"

        private const val DB_DROP_FAILED_EVENT_NAME = "Meals_Database_Drop_Failure"
    }

    /**
     * Every health report goes out at ERROR severity under the health check event, including the
     * healthy one.
     */
    private fun databaseHealth(status: String) {
        splunkTracker.trackEvent(
            EventSeverity.ERROR,
            DB_HEALTH_CHECK_EVENT_NAME,
            DB_HEALTH_CHECK_PROPERTY_NAME,
            status
        )
    }

    /**
     * The when is exhaustive over the enum, so a new status value will not compile until it gets a
     * string here.
     */
    private fun toHealthStatus(mealsDbRecoveryStatus: MealsDbRecoveryStatus): String {
        return when (mealsDbRecoveryStatus) {
            MealsDbRecoveryStatus.RECOVERED -> CORRUPTED_AND_RECOVERED
            MealsDbRecoveryStatus.RECOVERY_FAILED -> CORRUPTED_AND_RECOVERY_FAILED
        }
    }

    override fun databaseCorrupted(mealsDbRecoveryStatus: MealsDbRecoveryStatus) {
        databaseHealth(this.toHealthStatus(mealsDbRecoveryStatus))
    }

    override fun databaseHealthy() {
        databaseHealth(HEALTHY)
    }

    /**
     * The nullable version is passed unchanged as the property value.
     */
    override fun failedToDropDatabase(databaseAppVersion: String?) {
        splunkTracker.trackEvent(
            EventSeverity.ERROR,
            DB_DROP_FAILED_EVENT_NAME,
            DB_APP_VERSION_PROPERTY_NAME,
            databaseAppVersion
        )
    }
}
