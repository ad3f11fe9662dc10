package app.config2

/**
 * Settings of the common SDK; the modules build it with its defaults.
 */
class ClientSettings(
    val preferencesName: String = "common_sdk_store"
)
