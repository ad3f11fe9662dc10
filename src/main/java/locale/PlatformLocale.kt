package locale

/**
 * A locale of the platform the code runs on.
 */
interface PlatformLocale {
    fun languageTag(): String
}
