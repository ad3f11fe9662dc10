package app.config2

import android.content.Context
import config.CommonConfig
import settings.ClientSettings
import javax.inject.Inject

class CommonConfigFactory @Inject constructor() {
    /**
     * Builds a new CommonConfig on every call; nothing is cached or shared here.
     */
    fun buildCommonConfig(context: Context, commonConfiguration: ClientSettings): CommonConfig =
        CommonConfig.CommonConfigBuilder(context, commonConfiguration).build()
}
