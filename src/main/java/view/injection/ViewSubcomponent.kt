/*
 * Subcomponent over AppModule and ViewModule that fills a CrossSellWidget's @Inject members.
 */
package view.injection

import app.di6.AppModule
import app.injection.views.CrossSellWidget
import dagger.Subcomponent

@Subcomponent(
        modules = [
            AppModule::class,
            ViewModule::class
        ]
)
interface ViewSubcomponent {
    fun inject(view: CrossSellWidget)
}
