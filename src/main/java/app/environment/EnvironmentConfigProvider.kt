/*
 * Injectable EnvironmentConfig implementation backed by an EnvironmentProvider, with no members of
 * its own.
 */
package app.environment

import environment.EnvironmentProvider
import javax.inject.Inject

class EnvironmentConfigProvider @Inject constructor(
    private val environmentRepository: EnvironmentProvider
) : EnvironmentConfig
