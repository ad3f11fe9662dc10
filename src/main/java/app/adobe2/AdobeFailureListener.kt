/*
 * Callback contract through which an AdobeFailureException is handed to an implementer.
 */
package app.adobe2

import com.talmetec.library.adobe.AdobeFailureException

interface AdobeFailureListener {
    fun onAdobeFailure(e: AdobeFailureException)
}
