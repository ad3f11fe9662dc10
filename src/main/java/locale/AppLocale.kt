/*
 * Wraps a PlatformLocale and compares instances by language tag, using languageTag() for equality,
 * hashing and string form. Instances come from a given locale, from a tag parsed by the current
 * provider, or from the provider's first locale.
 */
package locale

class AppLocale(private val platformLocale: PlatformLocale) {
    fun getPlatformLocale(): PlatformLocale = platformLocale

    fun getLanguageTag(): String {
        return platformLocale.languageTag()
    }

    // Use companion object for static functions since we don't have a 'static' keyword
    companion object Factory {
        fun current(): AppLocale {
            // Index 0 is the first locale the provider lists; an empty list throws
            // IndexOutOfBoundsException.
            return AppLocale(LocaleProviderSource.provider().locales()[0])
        }
    }

    constructor(languageTag: String) : this(LocaleProviderSource.provider().fromLanguageTag(languageTag))

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is AppLocale) return false
        if (this === other) return true

        return getLanguageTag() == other.getLanguageTag()
    }

    override fun hashCode(): Int {
        return getLanguageTag().hashCode()
    }

    override fun toString(): String {
        return getLanguageTag()
    }
}
