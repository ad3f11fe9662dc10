package elsaren

import dagger.Module

/**
 * Declares no bindings; the subcomponent only needs it listed.
 */
@Module
internal interface ElsaRenQrCodeModule
