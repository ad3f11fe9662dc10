/*
 * Dagger subcomponent, built from ViewModule and ComponentModule, that injects the fields of the
 * two previous-quotes widgets.
 */
package app.di10

import app.viewmodel2.PreviousQuotesListWidget
import dagger.Subcomponent
import di.profile.PreviousQuotesWidget

@Subcomponent(modules = arrayOf(ViewModule::class, ComponentModule::class))
interface ViewSubcomponent {

    fun inject(target: PreviousQuotesWidget)

    fun inject(target: PreviousQuotesListWidget)

}
