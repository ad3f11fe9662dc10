/*
 * Reads the application's current configuration on each call, so a changed font size setting is
 * picked up without any caching.
 */
package app.core2

import android.app.Application
import javax.inject.Inject

class FontScaleProviderImpl @Inject constructor(
    private val application: Application
) : FontScaleProvider {

    override fun getFontScale() = application.resources.configuration.fontScale
}
