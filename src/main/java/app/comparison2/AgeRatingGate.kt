/*
 * Declares flags recording whether age-rating gates were shown, plus a reset.
 */
package app.comparison2

interface AgeRatingGate {

    fun setAge18GateShown()
    fun setAge15GateShown()

    fun isAge15GateShown(): Boolean

    fun isAge18GateShown(): Boolean

    fun migrateAge15Gate()
}
