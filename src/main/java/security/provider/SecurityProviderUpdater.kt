/*
 * Installs or updates the security provider through Play services and keeps the outcome for later
 * readers. updateIfRequired times the install with a Firebase trace, maps the result to a trace
 * result, stores the status and logs the elapsed time. Reading status before that call has stored
 * a value throws.
 */
package security.provider

import android.content.Context
import app.offer.PerformanceTrace.TraceResult
import app.performance.FirebaseTraceFactory
import app.performance.TraceResultMapper
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import java.util.concurrent.atomic.AtomicReference
import com.google.android.gms.security.ProviderInstaller as SecurityProviderInstaller
import security.provider.SecurityProviderStatusSource.UpdateStatus
import timber.log.Timber

object SecurityProviderUpdater : SecurityProviderStatusSource {

    private val tracker by lazy { FirebaseTraceFactory(TraceResultMapper()) }
    /**
     * Null means no update has run yet. The atomic reference lets a status set on one thread be
     * read on another.
     */
    private val statusRef = AtomicReference<UpdateStatus?>(null)

    override val status: UpdateStatus
        get() = requireNotNull(statusRef.get()) {
            "Update status queried before updateIfRequired was called."
        }

    /**
     * Both Play services exceptions become status values instead of propagating. Any other
     * exception escapes updateIfRequired before a status is stored.
     */
    private fun installProvider(context: Context): UpdateStatus {
        return try {
            SecurityProviderInstaller.installIfNeeded(context)
            SecurityProviderStatusSource.UpdateStatus.UpToDate
        } catch (e: GooglePlayServicesRepairableException) {
            SecurityProviderStatusSource.UpdateStatus.RepairableFailure(
                e.message,
                e.connectionStatusCode
            )
        } catch (e: GooglePlayServicesNotAvailableException) {
            SecurityProviderStatusSource.UpdateStatus.PlayServicesNotAvailable(e.errorCode)
        }
    }

    fun updateIfRequired(context: Context) {
        val start = System.currentTimeMillis()
        val trace = tracker.newTrace("update-security")
        trace.start()
        val status = installProvider(context)
        // Each failure's code goes into the trace label, so connection code 2 gives
        // "RepairableFailure_2".
        when (status) {
            UpdateStatus.UpToDate -> trace.stop(TraceResult.SuccessResult)
            is UpdateStatus.RepairableFailure -> trace.stop(TraceResult.UnexpectedErrorResult("RepairableFailure_${status.connectionStatusCode}"))
            is UpdateStatus.PlayServicesNotAvailable -> trace.stop(TraceResult.UnexpectedErrorResult("PlayServicesNotAvailable_${status.errorCode}"))
        }

        // The status is stored only after the trace has stopped, so readers get nothing until the
        // whole install has finished.
        statusRef.set(status)

        val timeTaken = System.currentTimeMillis() - start
        Timber.v("Install security provider. Result: $status Time taken: ${timeTaken}ms")
    }
}
