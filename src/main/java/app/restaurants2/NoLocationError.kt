/*
 * String resource ids for a location error's title, text and button, plus the error type.
 */
package app.restaurants2

import androidx.annotation.StringRes

data class NoLocationError(
    @StringRes val errorTitle: Int,
    @StringRes val errorDescription: Int,
    @StringRes val errorCtaText: Int,
    val locationErrorType: LocationErrorType
)
