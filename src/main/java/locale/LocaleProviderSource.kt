package locale

/**
 * Where [AppLocale] gets its [LocaleProvider]: the Android one, which reads the device's locale
 * list.
 */
object LocaleProviderSource {
    fun provider(): LocaleProvider = AndroidLocaleProvider()
}
