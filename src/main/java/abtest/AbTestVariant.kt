/*
 * Sealed A/B test definitions, each giving a test name, a default config and a mapping from raw
 * content to that config.
 */
package abtest

import com.talnemex.library.abtesting.model.AbTest

sealed class AbTestVariant<T> : AbTest<T> {

    object SplitScreenTest : AbTestVariant<SplitScreenTest.Config>() {
        data class Config(val showContinueAsGuest: Boolean)

        override val abTestName: String = "split_screen"
        override val defaultConfig: Config = Config(true)

        override fun mapContent(content: Map<String, Any>): Config {
            // An absent or non-Boolean value yields false, not the default config's true.
            val showContinueAsGuest = content["showContinueAsGuest"] as? Boolean ?: false
            return Config(showContinueAsGuest)
        }
    }
}
