/*
 * Copies drawable ids from the imported core R class into plain vals, which are read from R when
 * the object is first used rather than inlined into callers. The entries are alphabetical except
 * the last.
 */
package quoteresources

import com.talmetec.core.R

/** The previous-quote cards' icons. */
object PreviousQuoteCardConstants {
    val bikeIcon: Int = R.drawable.pelro_rel_bike_icon
    val carIcon: Int = R.drawable.pelro_rel_car_icon
    val chipIcon: Int = R.drawable.pelro_rel_chip_icon
    val ICON: Int = R.drawable.pelro_rel_icon
    val lifeIcon: Int = R.drawable.pelro_rel_life_icon
    val loansIcon: Int = R.drawable.pelro_rel_loans_icon
    val renewalChipIcon: Int = R.drawable.pelro_rel_renewal_chip_icon
    val vanIcon: Int = R.drawable.pelro_rel_van_icon
    val pet_icon_flow_page: Int = R.drawable.pelro_rel_pet_icon
}
