/*
 * Enumerates seven screen identifiers; the enum itself holds no data or behaviour.
 */
package meals.deeplink

enum class ScreenName {
    HOME,
    RESTAURANT_DETAILS,
    MEMBERSHIP_CARD,
    SEARCH,
    FIND_OUT_MORE,
    CAFFE_NERO_CODE,
    COFFEE_FIND_OUT_MORE
}
