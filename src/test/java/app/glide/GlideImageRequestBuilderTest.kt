/*
 * Reads GlideImageRequestBuilder's private requestBuilderDelegate by reflection after a load and
 * one scaling call, and checks which Bitmap transformation Glide's RequestBuilder holds.
 */
package app.glide

import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The options that the builder hands to Glide's request. */
@RunWith(RobolectricTestRunner::class)
class GlideImageRequestBuilderTest {
    /**
     * isAccessible lifts the private access check; renaming the field breaks these tests at run
     * time, not at compile time.
     */
    private fun request(builder: GlideImageRequestBuilder) = GlideImageRequestBuilder::class.java
        .getDeclaredField("requestBuilderDelegate").apply { isAccessible = true }.get(builder) as RequestBuilder<*>

    @Test
    fun centerCrop_cropsTheImageToFillTheView() {
        // Robolectric's application context lets Glide.with build a RequestManager without a
        // device.
        val builder = GlideImageRequestBuilder(Glide.with(RuntimeEnvironment.getApplication()))
        builder.load("https://images.example/poster.jpg").centerCrop()
        // Glide keys transformations by resource class, so the Bitmap entry holds the
        // transformation that centerCrop set.
        assertTrue(request(builder).transformations[Bitmap::class.java] is CenterCrop)
    }

    @Test
    fun fit_keepsTheWholeImageInsideTheView() {
        val builder = GlideImageRequestBuilder(Glide.with(RuntimeEnvironment.getApplication()))
        builder.load("https://images.example/poster.jpg").fit()
        assertTrue(request(builder).transformations[Bitmap::class.java] is FitCenter)
    }
}
