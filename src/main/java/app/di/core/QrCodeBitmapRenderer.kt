package app.di.core

import android.graphics.Bitmap
import i60.b_2

internal class QrCodeBitmapRenderer(
    private val positiveDataColor: Int,
    private val negativeDataColor: Int
) : b_2() {

    override fun a(matrix: h50.b_2): Bitmap {
        val width = matrix.l()
        val height = matrix.i()
        // Row-major layout: index = y * width + x. With width 25, cell (3, 2) lands at 53.
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            val offset = y * width
            for (x in 0 until width) {
                // Cells for which the matrix check is true get positiveDataColor; all others get
                // negativeDataColor.
                pixels[offset + x] = if (matrix.f(x, y)) positiveDataColor else negativeDataColor
            }
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // Stride equals width, which matches the row-major layout of pixels.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }

}
