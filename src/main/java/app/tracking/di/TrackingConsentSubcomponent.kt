/*
 * Dagger subcomponent that injects TrackingConsentFragment with fragment-level bindings plus the
 * consent view model binding.
 */
package app.tracking.di

import melnorex.FragmentModule
import com.talmetec.core.feature.tracking.ui.TrackingConsentFragment
import dagger.Subcomponent

@Subcomponent(
	modules = [
		FragmentModule::class,
		TrackingConsentModule::class
	]
)
interface TrackingConsentSubcomponent {

	fun inject(view: TrackingConsentFragment)
}
