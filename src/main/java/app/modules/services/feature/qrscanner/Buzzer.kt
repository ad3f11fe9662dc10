package app.modules.services.feature.qrscanner

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator

/**
 * Gives a short vibration, as the QR scanner does when it reads a code.
 */
class Buzzer(context: Context) {

    private val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?

    fun buzz() {
        vibrator?.vibrate(VibrationEffect.createOneShot(BUZZ_MILLIS, VibrationEffect.DEFAULT_AMPLITUDE))
    }

    private companion object {
        const val BUZZ_MILLIS = 100L
    }
}
