package environment

import javax.inject.Inject

/**
 * Picks the prod or the dev value of an EnvironmentValue by the endpoints of the current
 * environment.
 */
class EnvironmentValueMapper @Inject constructor(
    private val environmentProvider: EnvironmentProvider
) : EnvironmentResolver {

    override fun <T> resolve(environmentValue: EnvironmentValue<T>): T =
        if (environmentProvider.getEnvironment().useProdEndPoint) environmentValue.prod else environmentValue.dev

    override fun resolveString(environmentValue: EnvironmentValue<String>): String = resolve(environmentValue)
}
