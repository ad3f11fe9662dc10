/*
 * Dagger subcomponent, built with ActivityModule, that injects BaseActivity's fields.
 */
package app.base

import melnorex.ActivityModule
import dagger.Subcomponent

@Subcomponent(modules = [ActivityModule::class])
interface ActivitySubcomponent {

    fun inject(activity: BaseActivity)
}
