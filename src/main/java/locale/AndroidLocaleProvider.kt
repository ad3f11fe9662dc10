/*
 * Supplies locales from Android's default LocaleList in its listed order, wrapping each one as a
 * JvmPlatformLocale. Language tags are parsed with java.util.Locale.forLanguageTag.
 */
package locale

import android.os.LocaleList

class AndroidLocaleProvider : LocaleProvider {
    override fun locales(): List<PlatformLocale> {
        val androidLocaleList = LocaleList.getDefault()
        val result = mutableListOf<PlatformLocale>()
        for (i in 0 until androidLocaleList.size()) {
            val locale = androidLocaleList[i]
            result.add(JvmPlatformLocale(locale))
        }
        return result
    }

    override fun fromLanguageTag(languageTag: String): PlatformLocale {
        val locale = java.util.Locale.forLanguageTag(languageTag)
        return JvmPlatformLocale(locale)
    }
}
