/*
 * Pairs a domain contract with the UI feature provider that goes with it.
 */
package app.contract

import navigation2.FeatureProvider

class DomainAndUiContracts(
	val domainContract: DomainContract,
	val uiContract: FeatureProvider
)
