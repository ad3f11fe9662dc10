/*
 * Weekday constants with short and full names, plus text naming the excluded part of a partly
 * available day.
 */
package restaurant.availability

sealed class WeekDay(val abbrString: String, val fullDayString: String) {

    object Monday : WeekDay("Mon", "Monday")

    object Tuesday : WeekDay("Tue", "Tuesday")

    object Wednesday : WeekDay("Wed", "Wednesday")

    object Thursday : WeekDay("Thu", "Thursday")

    object Friday : WeekDay("Fri", "Friday")

    object Saturday : WeekDay("Sat", "Saturday")

    object Sunday : WeekDay("Sun", "Sunday")

    /**
     * The text names the part that is not available: true gives "Monday daytimes" and false gives
     * "Monday evenings".
     */
    fun describeFullDay(availableOnEvenings: Boolean): String {
        val timeDescription = if (availableOnEvenings) "daytimes" else "evenings"
        return "$fullDayString $timeDescription"
    }

    /**
     * This is the abbreviated form, using singular "daytime": for example "Tue daytime" or "Tue
     * evenings".
     */
    fun describeAbbrDay(availableOnEvenings: Boolean): String {
        val timeDescription = if (availableOnEvenings) "daytime" else "evenings"
        return "$abbrString $timeDescription"
    }
}
