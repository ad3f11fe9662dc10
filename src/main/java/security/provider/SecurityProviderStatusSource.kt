/*
 * Exposes the outcome of a security provider update as one of three states, two of which carry
 * Play services error codes.
 */
package security.provider

interface SecurityProviderStatusSource {
    val status: UpdateStatus

    sealed class UpdateStatus {
        data class RepairableFailure(
            val message: String?,
            val connectionStatusCode: Int
        ) : UpdateStatus()

        data class PlayServicesNotAvailable(val errorCode: Int) : UpdateStatus()
        object UpToDate : UpdateStatus()
    }
}
