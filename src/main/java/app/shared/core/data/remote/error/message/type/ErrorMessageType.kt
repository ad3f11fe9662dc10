package app.shared.core.data.remote.error.message.type

/**
 * What kind of failure an error message is about; the connected accounts failure gets its own
 * dialog.
 */
enum class ErrorMessageType {
    CONNECTED_ACCOUNTS
}
