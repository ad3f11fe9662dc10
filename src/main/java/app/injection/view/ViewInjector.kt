/*
 * Dagger subcomponent built from AppModule and ViewModule that fills the injected members of
 * ProductJourneyListWidget.
 */
package app.injection.view

import app.di6.AppModule
import app.injection.lifecycle.ProductJourneyListWidget
import dagger.Subcomponent

@Subcomponent(
    modules = [
        AppModule::class,
        ViewModule::class
    ]
)
interface ViewInjector {

    fun inject(view: ProductJourneyListWidget)
}
