/*
 * Builds a CommonConfig through CommonConfig.Builder from a context and client settings, setting
 * no further builder options.
 */
package app.config2

import android.content.Context
import app.config2.CommonConfig
import app.config2.ClientSettings
import javax.inject.Inject

class CommonConfigFactory @Inject constructor() {
    fun buildCommonConfig(context: Context, commonConfiguration: ClientSettings): CommonConfig =
        CommonConfig.Builder(context, commonConfiguration).build()
}
