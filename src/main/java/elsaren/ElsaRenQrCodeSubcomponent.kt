/*
 * Dagger subcomponent that injects the QR code fragment using the common details bindings and the
 * module that binds its analytics.
 */
package elsaren

import app.meals.di2.CommonDetailsModule
import com.talmetec.meals.feature.elsaren.code.ElsaRenQrCodeFragment
import dagger.Subcomponent

@Subcomponent(modules = [CommonDetailsModule::class, ElsaRenQrCodeModule::class])
interface ElsaRenQrCodeSubcomponent {

    fun inject(fragment: ElsaRenQrCodeFragment)
}
