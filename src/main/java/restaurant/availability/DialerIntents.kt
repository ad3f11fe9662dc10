package restaurant.availability

import android.content.Intent
import android.net.Uri

/**
 * Intents that open the phone's dialer with a number filled in; nothing is called until the user
 * presses call.
 */
object DialerIntents {
    fun dialIntent(phoneNumber: String): Intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
}
