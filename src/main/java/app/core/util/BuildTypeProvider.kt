package app.core.util

import javax.inject.Inject

/**
 * Tells which kind of build runs; the user agent names its environment prefix.
 */
class BuildTypeProvider @Inject constructor() {

    val buildType: BuildType = BuildType.RELEASE

    enum class BuildType(val environmentPrefix: String) {
        DEBUG("dev"),
        RELEASE("prod"),
    }
}
