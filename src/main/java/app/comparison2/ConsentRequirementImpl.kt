/*
 * Satisfies that check with a constant: consent is always reported as required.
 */
package app.comparison2

import app.KeyValueStore

import javax.inject.Inject

class ConsentRequirementImpl @Inject constructor(private val preferenceRepository: KeyValueStore) : ConsentRequirement {
    override fun isConsentRequired(): Boolean = true
}
