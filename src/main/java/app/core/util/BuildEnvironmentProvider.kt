package app.core.util

import app.config.AppConfig
import com.talmetec.common.util.Environment
import environment.EnvironmentProvider
import javax.inject.Inject

/**
 * The environment of the running build: the one its configuration names.
 */
class BuildEnvironmentProvider @Inject constructor() : EnvironmentProvider {

    override fun getEnvironment(): Environment = AppConfig.environment
}
