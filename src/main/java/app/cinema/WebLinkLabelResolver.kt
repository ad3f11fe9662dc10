/*
 * Maps each WebLinkType to a string resource by overriding resourceIdFor from BaseLinkNavigator,
 * which supplies the openWebLinkExternal call that MoviesNavigatorImpl uses. Construction only
 * hands the activity and the URL navigator to the base class.
 */
package app.cinema

import android.app.Activity
import androidx.annotation.StringRes
import app.movies.R
import app.pelmeto.BaseLinkNavigator
import app.navigation2.UrlNavigator

class WebLinkLabelResolver(
    activity: Activity,
    webAndExternalNavigator: UrlNavigator
) : BaseLinkNavigator<MoviesNavigator.WebLinkType>(activity, webAndExternalNavigator) {
    @StringRes
    override fun resourceIdFor(webLinkType: MoviesNavigator.WebLinkType) =
        when (webLinkType) {
            MoviesNavigator.WebLinkType.MOVIES_HOMEPAGE_CINEMA_SHOWTIMES_NON_MEMBER -> R.string.last_flight_info_date_format
            MoviesNavigator.WebLinkType.CREATE_ACCOUNT_SIGN_IN -> R.string.first_name_set_message
            MoviesNavigator.WebLinkType.HELP_AND_SUPPORT -> R.string.support_search
            MoviesNavigator.WebLinkType.GET_A_QUOTE_HOME -> R.string.first_name_full
            MoviesNavigator.WebLinkType.GET_A_QUOTE_EXPIRED_MEMBERSHIP -> R.string.first_name_not_set_message
            MoviesNavigator.WebLinkType.CLAIM_MEMBERSHIP_FANCY_TWO_FOR_ONE -> R.string.first_name_set
            MoviesNavigator.WebLinkType.CLAIM_A_NEW_REWARD_EXPIRED_MEMBERSHIP -> R.string.first_name_too_long
            MoviesNavigator.WebLinkType.FIND_OUT_MORE_HOME -> R.string.first_name_missing
            MoviesNavigator.WebLinkType.FIND_OUT_MORE_FANCY_TWO_FOR_ONE -> R.string.first_name_change_one
        }
}
