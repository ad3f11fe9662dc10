/*
 * Maps an icon name string to an Int resource from HomeIconRes. The comparison is exact and
 * case-sensitive, so "Car-home-icon" or any name not listed falls back to HomeIconRes.defaultIcon.
 */
package app.alnotix

import app.res.values.HomeIconRes
import javax.inject.Inject

class IconMapper @Inject constructor() {
    fun toIconRes(icon: String): Int = when (icon) {
        "broadband-home-icon" -> HomeIconRes.broadband
        "home-home-icon" -> HomeIconRes.home
        "energy-home-icon" -> HomeIconRes.energy
        "motorbike-home-icon" -> HomeIconRes.motorbike
        "car-home-icon" -> HomeIconRes.car
        "travel-home-icon" -> HomeIconRes.travel
        "creditcards-home-icon" -> HomeIconRes.creditCards
        "mobiles-home-icon" -> HomeIconRes.mobiles
        "more-home-icon" -> HomeIconRes.more
        "van-home-icon" -> HomeIconRes.van
        "pet-home-icon" -> HomeIconRes.pet
        "life-home-icon" -> HomeIconRes.life
        "publicliability-home-icon" -> HomeIconRes.publicLiability
        else -> HomeIconRes.defaultIcon
    }
}
