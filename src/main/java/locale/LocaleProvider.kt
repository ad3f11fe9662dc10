package locale

/**
 * Gives the user's locales, in preference order, and parses language tags into locales.
 */
interface LocaleProvider {
    fun locales(): List<PlatformLocale>

    fun fromLanguageTag(languageTag: String): PlatformLocale
}
