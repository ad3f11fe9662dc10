/*
 * Extends the step event sender with the catalogue of startup steps, each with the string name
 * reported for that step.
 */
package app.domain.factories

import app.firebase.tracking.StepEventSender

interface StartupStepLogger : StepEventSender {

    /**
     * Callers pass `stepName`, not the constant's name, to the logger, so editing a string changes
     * the value recorded in analytics.
     */
    enum class StartupStep(val stepName: String) {
        BEGIN_STARTUP("begin-startup"),
        FRC("frc"),
        APP_VERSION_CHECK("app-version-check"),
        TRACKING_CONSENT("tracking-consent"),
        VISIT_TRACKING_ID("visit-tracking-id"),
        RETRIEVE_POLICIES("retrieve-policies"),
        MIGRATE_AUTHENTICATION("migrate-authentication"),
        UPDATE_AUTHENTICATION("update-authentication"),
        AB_TEST_TRACKERS_INITIALISATION("ab-test-trackers-initialisation"),
        MEALS_AND_COFFEE_CONFIG_INITIALISATION("meals-and-coffee-config-initialisation"),
        SERVICES_INITIALISATION("services-initialisation"),
        NAVIGATE_WITH_STARTUP_FALLBACK("navigate-with-startup-fallback"),
        MEALS_DATABASE_UPDATE("meals_database_update"),
    }

}
