package app.core.util

import com.talmetec.common.util.Environment
import environment.EnvironmentProvider
import javax.inject.Inject

/**
 * The environment of the running build: a debug build talks to the dev endpoints and
 * integrations, a release build to the production ones.
 */
class BuildEnvironmentProvider @Inject constructor(
    private val buildTypeProvider: BuildTypeProvider
) : EnvironmentProvider {

    override fun getEnvironment(): Environment = when (buildTypeProvider.buildType) {
        BuildTypeProvider.BuildType.DEBUG -> Environment.DEV
        BuildTypeProvider.BuildType.RELEASE -> Environment.PROD_ENDPOINTS_AND_PROD_INTEGRATION
    }
}
