package com.talmetec.meals.domain.database.setup

/**
 * Outcome of a recovery attempt, reported when database corruption is found.
 */
enum class MealsDbRecoveryStatus {
    RECOVERED,
    RECOVERY_FAILED
}
