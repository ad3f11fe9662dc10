/*
 * Renders a ZXing bit matrix into an ARGB bitmap, painting set modules with one caller-chosen
 * color and unset modules with the other.
 */
package app.di.core

import android.graphics.Bitmap
import com.google.zxing.common.BitMatrix
import com.journeyapps.barcodescanner.BarcodeEncoder

internal class QrCodeBitmapRenderer(
    private val positiveDataColor: Int,
    private val negativeDataColor: Int
) : BarcodeEncoder() {

    override fun createBitmap(matrix: BitMatrix): Bitmap {
        val width = matrix.width
        val height = matrix.height
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            // Pixels are packed row by row: (x, y) sits at y*width + x, so (2, 1) in a 5-wide
            // matrix is index 7.
            val offset = y * width
            for (x in 0 until width) {
                pixels[offset + x] = if (matrix.get(x, y)) positiveDataColor else negativeDataColor
            }
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // The stride equals width because the rows were packed with no padding.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }

}
