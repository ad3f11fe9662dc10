/*
 * Supplies locales from the JVM: locales() returns a one-element list holding Locale.getDefault(),
 * and tags are parsed with Locale.forLanguageTag.
 */
package locale

import java.util.Locale

class JvmLocaleProvider : LocaleProvider {
    override fun locales(): List<PlatformLocale> {
        val locale = Locale.getDefault()
        return listOf(JvmPlatformLocale(locale))
    }


    override fun fromLanguageTag(languageTag: String): PlatformLocale {
        val locale = Locale.forLanguageTag(languageTag)
        return JvmPlatformLocale(locale)
    }
}
