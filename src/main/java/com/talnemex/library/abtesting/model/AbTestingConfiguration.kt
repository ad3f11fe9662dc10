/*
 * Holds setup values: installation id, environment, timeout as a Duration, offset in minutes, user
 * agent and tablet flag.
 */
package com.talnemex.library.abtesting.model

import java.time.Duration

data class AbTestingConfiguration(
    val installationId: String,
    val environment: AbTestingEnvironment,
    val timeout: Duration,
    val timeOffsetInMinutes: Long,
    val userAgent: String,
    val isTablet: Boolean
)
