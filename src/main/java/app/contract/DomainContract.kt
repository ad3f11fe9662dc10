/*
 * Defines the hooks and metadata for a domain module. Every member except screen has a no-op or
 * empty default, so an implementer overrides only what it needs.
 */
package app.contract

import io.reactivex.Completable

interface DomainContract {

	fun clear() {}

	fun onApplicationCreated() {}

	fun requestScopes(): Completable = Completable.complete()

	fun refreshScopes(): Completable = Completable.complete()

	data class Scopes(
		val commonScopes: Set<String> = setOf(),
		val standardScopes: Set<String> = setOf(),
		val mfaScopes: Set<String> = setOf()
	)

	val screen: ScreenInfo

	val scopes: Scopes
		get() = Scopes()

	val posMetadata: List<PosMetadata>
		get() = listOf()

	val enquiryProducts: List<String>
		get() = listOf()
}
