/*
 * Adapts a java.util.Locale to PlatformLocale, exposing its BCP 47 tag and the locale.
 */
package locale

import java.util.Locale

class JvmPlatformLocale(private val javaLocale: Locale) : PlatformLocale {
    override fun languageTag(): String {
        return javaLocale.toLanguageTag()
    }

    fun getJavaLocale(): Locale {
        return javaLocale
    }
}
