/*
 * Builds map links for a place and attaches a styled clickable link to text in a TextView.
 * buildMapUris produces a geo URI and a web search URL from the same name, address and
 * coordinates. Both fall back to the coordinates alone when the address is blank or cannot be
 * encoded. linkify picks bold and hyperlink-colour styles, applyLinks converts them with toSpans
 * and hands the work to a new LinkifyHelper.
 */
package app.di.core

import android.content.res.Resources
import android.text.SpannableStringBuilder
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.di.core.TextStyle as LinkTextStyle
import app.di.core.TextStyle.TypefaceStyle as BoldStyle
import app.di.core.TextStyle.ColorStyle
import app.models.MapNavigationLinks
import java.io.UnsupportedEncodingException
import java.net.URI
import java.net.URLEncoder
import java.util.regex.Pattern
import timber.log.Timber

internal object MapLinks {
    /**
     * A blank address gives null even when the name is set. Otherwise the text is form-encoded, so
     * "Cafe" and "1 Main St" become "Cafe%2C+1+Main+St".
     */
    private fun encodeAddress(name: String, address: String): String? = if (address.isBlank()) {
        null
    } else {
        try {
            URLEncoder.encode("$name, $address", "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            Timber.e(e, "Failed to encode address")
            null
        }
    }

    private fun geoUri(name: String, address: String, latitude: Float, longitude: Float): URI {
        val encodedAddress = encodeAddress(name, address)
        val zoom = 15
        // With a blank address, latitude 51.5 and longitude -0.12 give "geo:51.5,-0.12?z=15".
        return if (encodedAddress == null) {
            URI.create("geo:$latitude,$longitude?z=$zoom")
        } else {
            URI.create("geo:$latitude,$longitude?q=$encodedAddress&z=$zoom")
        }
    }

    private fun mapsSearchUri(name: String, address: String, latitude: Float, longitude: Float): URI {
        val encodedAddress = encodeAddress(name, address)
        // Without an encoded address the query becomes "latitude,longitude".
        val webAddress = "https://www.google.com/maps/search/?api=1&query=${
            encodedAddress
                ?: "$latitude,$longitude"}"
        return URI.create(webAddress)
    }

    fun buildMapUris(name: String, address: String, latitude: Float, longitude: Float): MapNavigationLinks {
        return MapNavigationLinks(
            geoUri(name, address, latitude, longitude),
            mapsSearchUri(name, address, latitude, longitude)
        )
    }

    fun toSpans(res: Resources, linkTextStyleList: List<LinkTextStyle>?): List<CharacterStyle> {
        // A null or empty list yields no spans, so LinkifyHelper keeps the underline.
        return if (linkTextStyleList.isNullOrEmpty()) {
            listOf()
        } else {
            linkTextStyleList.map {
                when (it) {
                    is ColorStyle -> {
                        // The colour is resolved without a theme.
                        ForegroundColorSpan(ResourcesCompat.getColor(res, it.color, null))
                    }
                    is BoldStyle -> StyleSpan(it.typeface)
                }
            }
        }
    }

    private fun applyLinks(
        textView: TextView,
        linkText: String,
        linkTextStyleList: List<LinkTextStyle>,
        runnable: Runnable
    ) {
        val content = textView.context
        val res = content.resources
        val text = textView.text

        // The current text and its spans are copied into a builder and set back as a spannable
        // buffer before LinkifyHelper reads textView.text.
        val spannableString = SpannableStringBuilder(text)

        textView.setText(spannableString, TextView.BufferType.SPANNABLE)

        // linkText is quoted before compiling, so any metacharacters in it are matched literally
        // rather than interpreted.
        val pattern = Pattern.compile(Pattern.quote(linkText))
        // Each call uses a new helper; the click spans hold a reference to it, so the callback
        // stays reachable through the text.
        val linkifyHelper = LinkifyHelper()
        linkifyHelper.addLink(
            textView,
            pattern,
            linkText,
            toSpans(res, linkTextStyleList),
            runnable::run
        )
    }

    /**
     * Every literal occurrence of linkText is linked, including occurrences inside longer words:
     * "here" also matches within "where".
     */
    fun linkify(textView: TextView, linkText: String, runnable: Runnable) {
        applyLinks(
            textView,
            linkText,
            listOf(
                BoldStyle.DefaultTypefaceStyle,
                ColorStyle(app.config4.ColorResIds.hyperlink)
            ),
            runnable
        )
    }
}
