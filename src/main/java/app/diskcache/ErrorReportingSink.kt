/*
 * Lets writes to an Okio sink continue without the caller ever seeing an IOException. Close, flush
 * and write all route any failure to the callback and set a failed flag that every operation on
 * this instance shares.
 */
package app.diskcache

import java.io.IOException

import okio.Buffer
import okio.ForwardingSink
import okio.Sink

/**
 * Catches I/O errors and reports them to [onException]; once a failure has been seen,
 * later writes are skipped.
 */
internal class ErrorReportingSink(
    delegate: Sink,
    private val onException: (IOException) -> Unit,
) : ForwardingSink(delegate) {
    private var failed = false

    override fun close() {
        try {
            // Close does not check the failed flag, so the delegate is still closed after an
            // earlier write error and can release its resources.
            super.close()
        } catch (e: IOException) {
            failed = true
            onException(e)
        }
    }

    override fun flush() {
        try {
            super.flush()
        } catch (e: IOException) {
            failed = true
            onException(e)
        }
    }

    override fun write(
        source: Buffer,
        byteCount: Long,
    ) {
        if (failed) {
            // Skipping consumes the bytes from the source buffer just as a real write would, so
            // the caller's buffer still drains by byteCount.
            source.skip(byteCount)
        } else {
            try {
                super.write(source, byteCount)
            } catch (e: IOException) {
                failed = true
                onException(e)
            }
        }
    }
}
