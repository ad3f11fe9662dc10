/*
 * Formats cinema details into display text: multi-line addresses with an optional distance, a
 * styled address suffix, map navigation links, English ordinal day suffixes and an expiry date
 * range. The private formatAddress produces the address layout used by both formatCinemaAddress
 * and toMapMarker, so changing it changes the shown text and the address in map links alike. The
 * object holds no state, and its public methods are @JvmStatic so Java callers can reach them
 * without the instance.
 */
package app.cinema

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import app.R
import app.di.core.MapLinks
import app.di.core.TextStyleFactory
import app.models.MapNavigationLinks
import cinema.Cinema
import cinema.CinemaAddress
import cinema.CinemaWithLocation
import java.text.DecimalFormat
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.DateTimeConstants
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

object CinemaTextFormatter {
    /**
     * Highlights the suffix of the address, i.e. the text after the last " - ".
     */
    @JvmStatic
    fun highlightSuffix(context: Context, addressString: String): SpannableStringBuilder {
        val address = SpannableStringBuilder(addressString)
        // The last separator wins, so in "1 High St - Level 2 - Screen 3" only "Screen 3" is
        // styled; the span starts at suffixStart + 3 to skip the three characters of " - " itself.
        var suffixStart = addressString.lastIndexOf(" - ")

        // Without a separator the text is returned with no span.
        if (suffixStart < 0) {
            return address
        }

        address.setSpan(
                TextStyleFactory.fontStyle(context, R.font.suffix_style),
                suffixStart + 3,
                address.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return address
    }

    @JvmStatic
    fun formatCinemaAddress(cinema: Cinema, address: CinemaAddress, showDistance: Boolean, context: Context): String {
        val addressString = formatAddress(address)
        // When we do have a distance, we add it to the address
        val cinemaWithDistance = cinema.distance

        return if (showDistance && cinemaWithDistance != null) {
            // Trim distance to at most one decimal place (none from 10 on) and attach the unit (mile or miles)
            val distanceBuilder = StringBuilder(addressString)
            // For example, 3.46 gives "3.5" and 12.7 gives "13", while 9.96 still takes the "0.#"
            // branch and prints "10".
            val formattedDistance = DecimalFormat(if (cinemaWithDistance >= 10) "#" else "0.#").format(cinemaWithDistance)
            // Singular is chosen on the printed text, not on the raw value, so 0.96 and 1.04 both
            // print "1" and read "mile".
            val distanceUnit = (if (formattedDistance == "1") R.string.mile else R.string.miles)
            // The builder's string is the value of this branch, e.g. "1 High St\nLeeds - 3.5
            // miles".
            distanceBuilder.append(" - ").append(formattedDistance).append(" ").append(context.getString(distanceUnit).lowercase(Locale.getDefault())).toString()
        } else {
            addressString
        }
    }

    /**
     * Builds map navigation links from the cinema's name, address and location.
     */
    @JvmStatic
    fun toMapMarker(cinema: CinemaWithLocation): MapNavigationLinks {
        val formattedAddress = formatAddress(cinema.address)

        return MapLinks.buildMapUris(
                name = cinema.name,
                address = formattedAddress,
                latitude = cinema.latLong.latitude,
                longitude = cinema.latLong.longitude
        )
    }

    @JvmStatic
    fun ordinalSuffix(number: Int): String {
        // From 20 up only the last digit counts, so 11 to 13 keep "th" while 21, 22 and 23 get
        // "st", "nd" and "rd".
        val num = if (number >= 20) number % 10 else number

        return when (num) {
            1 -> "st"
            2 -> "nd"
            3 -> "rd"
            else -> "th"
        }
    }

    @JvmStatic
    fun formatExpiryRange(today: DateTime, expiryDate: LocalDate, context: Context): String {
        val expiryDateRange = StringBuilder()

        // Locale.UK fixes the day and month names in English whatever the device locale. The month
        // pattern starts with a space so it can be appended straight after the ordinal.
        val dayFormatter = DateTimeFormat.forPattern("EEE d").withLocale(Locale.UK)
        val monthFormatter = DateTimeFormat.forPattern(" MMM").withLocale(Locale.UK)
        // Only today's weekday is checked; on a Wednesday the earlier day and the separator are
        // left out.
        if (today.dayOfWeek != DateTimeConstants.WEDNESDAY) {
            expiryDateRange.append(dayFormatter.print(expiryDate.minusDays(2)))
                    .append(ordinalSuffix(expiryDate.minusDays(2).dayOfMonth))

            // The first day is followed by its month only when the two days fall in different
            // months.
            if (expiryDate.minusDays(1).monthOfYear != expiryDate.minusDays(2).monthOfYear) {
                expiryDateRange.append(monthFormatter.print(expiryDate.minusDays(2)))
            }

            expiryDateRange.append(context.getString(R.string.and_separator))
        }

        expiryDateRange
                .append(dayFormatter.print(expiryDate.minusDays(1)))
                .append(ordinalSuffix(expiryDate.minusDays(1).dayOfMonth))
                .append(monthFormatter.print(expiryDate.minusDays(1)))

        return context.getString(R.string.expiry_range, expiryDateRange.toString())
    }

    /**
     * Joins the non-null address, city and postcode with newlines. For example, address "1 High
     * St" with city "Leeds" and no postcode gives "1 High St\nLeeds". All null gives an empty
     * string.
     */
    private fun formatAddress(address: CinemaAddress): String {
        val builder = StringBuilder()
        if (address.address != null) {
            builder.append(address.address)
            builder.append("\n")
        }
        if (address.city != null) {
            builder.append(address.city)
            builder.append("\n")
        }
        if (address.postCode != null) {
            builder.append(address.postCode)
        } else if (builder.isNotEmpty()) {
            // A non-empty builder here always ends with the "\n" appended after address or city,
            // so dropping one character removes just that newline.
            builder.replace(builder.length - 1, builder.length, "")
        }
        return builder.toString()
    }

}
