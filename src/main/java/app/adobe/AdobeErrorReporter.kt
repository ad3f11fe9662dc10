/*
 * Receives SDK failure callbacks as an injected listener and passes each exception, with a fixed
 * message, to the application logger.
 */
package app.adobe

import app.adobe2.AdobeFailureListener
import app.logging.AppLogger
import com.talmetec.library.adobe.AdobeFailureException
import javax.inject.Inject

class AdobeErrorReporter @Inject constructor(
    private val errorLogger: AppLogger
) : AdobeFailureListener {

    override fun onAdobeFailure(e: AdobeFailureException) {
        errorLogger.log("Adobe SDK error", e)
    }
}
