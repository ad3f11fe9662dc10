package app.di.core

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat

/**
 * Draws the given data as a QR code bitmap of the given size, its dark cells in the given colour
 * on white.
 */
class QrCodeGenerator {

    fun generate(data: String, width: Int, height: Int, colour: Int): Bitmap =
        QrCodeBitmapRenderer(colour, Color.WHITE).encodeBitmap(data, BarcodeFormat.QR_CODE, width, height)
}
