package app.modules.services.feature.qrscanner

import android.content.Context
import android.os.Vibrator

/**
 * Gives a short vibration, as the QR scanner does when it reads a code.
 */
class Buzzer(context: Context) {

    private val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?

    // The one-argument vibrate works on every API level the app supports (from 24).
    @Suppress("DEPRECATION")
    fun buzz() {
        vibrator?.vibrate(BUZZ_MILLIS)
    }

    private companion object {
        const val BUZZ_MILLIS = 100L
    }
}
