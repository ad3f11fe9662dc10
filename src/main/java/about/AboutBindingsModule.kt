package about

import dagger.Module

/**
 * Contributes no bindings; AboutSubcomponent includes it among its modules.
 */
@Module
interface AboutBindingsModule {

}
