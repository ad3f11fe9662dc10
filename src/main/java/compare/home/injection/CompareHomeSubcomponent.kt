/*
 * Dagger subcomponent that uses CompareHomeModule and AppModule to inject dependencies into
 * CompareHomeFragment.
 */
package compare.home.injection

import app.di6.AppModule
import com.talmetec.compare.feature.home.ui.CompareHomeFragment
import dagger.Subcomponent

@Subcomponent(
    modules = [CompareHomeModule::class, AppModule::class]
)
interface CompareHomeSubcomponent {
    fun inject(view: CompareHomeFragment)
}
