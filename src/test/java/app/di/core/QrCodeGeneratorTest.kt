package app.di.core

import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QrCodeGeneratorTest {

  @Test
  fun theCodeIsDrawnInTheGivenColourInsideAWhiteQuietZone() {
    // A short code is a 21-module QR code with a 4-module quiet zone: 29 modules of 10 pixels.
    val bitmap = QrCodeGenerator().generate("ABC123", 290, 290, Color.BLUE)

    assertEquals(290, bitmap.width)
    assertEquals(290, bitmap.height)
    assertEquals(Color.WHITE, bitmap.getPixel(5, 5))
    // The centre of the top-left finder pattern.
    assertEquals(Color.BLUE, bitmap.getPixel(75, 75))
  }
}
