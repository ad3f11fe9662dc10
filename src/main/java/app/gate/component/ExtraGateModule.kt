package app.gate.component

import dagger.Binds
import dagger.Module
import restrictedarea.RestrictedAreaTracker
import restrictedarea.RestrictedAreaTrackerImpl

/**
 * Binds the gate's analytics to its tracker.
 */
@Module
interface ExtraGateModule {
    @Binds fun bindRestrictedAreaTracker(impl: RestrictedAreaTrackerImpl): RestrictedAreaTracker
}
