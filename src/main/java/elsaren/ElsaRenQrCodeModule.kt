package elsaren

import dagger.Binds
import dagger.Module
import meals.coffeecode.CoffeeCodeAnalytics
import meals.coffeecode.ElsaRenAnalytics

/**
 * Binds the QR code screen's analytics; the generated component provides one as the other.
 */
@Module
internal interface ElsaRenQrCodeModule {
    @Binds
    fun bindAnalytics(impl: CoffeeCodeAnalytics): ElsaRenAnalytics
}
