/*
 * Keeps two boolean flags in a KeyValueStore, one per age-rating gate. The setters write true and
 * never write false, and the readers default to false when a flag was never written.
 */
package app.comparison2

import app.KeyValueStore

class AgeRatingGateImpl(private val preferenceRepository: KeyValueStore) : AgeRatingGate {

    override fun setAge18GateShown() {
        val editor = preferenceRepository.edit()
        editor.putBoolean(AGE_18_GATE_SHOWN, true)
        editor.apply()
    }

    override fun setAge15GateShown() {
        val editor = preferenceRepository.edit()
        editor.putBoolean(AGE_15_GATE_SHOWN, true)
        editor.apply()
    }

    override fun isAge15GateShown(): Boolean {
        return preferenceRepository.getBoolean(AGE_15_GATE_SHOWN, false)
    }

    override fun isAge18GateShown(): Boolean {
        return preferenceRepository.getBoolean(AGE_18_GATE_SHOWN, false)
    }

    override fun migrateAge15Gate() {
        val editor = preferenceRepository.edit()
        // Removes both flags, not only the 15 one, so after this call each reader returns false
        // until its setter runs again.
        editor.remove(AGE_15_GATE_SHOWN, AGE_18_GATE_SHOWN)
        editor.apply()
    }

    companion object {
        private const val AGE_18_GATE_SHOWN = "SETTINGS_18_AGE_RATING_GATE"
        private const val AGE_15_GATE_SHOWN = "SETTINGS_15_AGE_RATING_GATE"
    }
}
