package app.core.util

/**
 * Tells which kind of build runs; the user agent names its environment prefix.
 */
class BuildTypeProvider {

    val buildType: BuildType = BuildType.RELEASE

    enum class BuildType(val environmentPrefix: String) {
        DEBUG("dev"),
        RELEASE("prod"),
    }
}
