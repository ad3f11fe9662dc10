/*
 * Dagger subcomponent for one magic link activity, built from the activity and magic link modules
 * under MagicLinkScope. createComponent finds the application's core component by reflection and
 * asks it for this subcomponent, bound to an ActivityModule for the activity. The activity and its
 * step fragments then inject themselves through the inject methods.
 */
package app.magiclink

import melnorex.ActivityModule
import app.account.view.SendLinkFragment
import app.dob.SetDobFragment
import app.injection.fields.LinkWasLostFragment
import app.magiclink3.FlowCompletedFragment
import app.models.findActivity
import app.ui.injection.LinkExpiredFragment
import app.di.injection.SetPasswordFragment
import account.magiclink.name.SetFullNameFragment
import com.talmetec.core.domain.dagger.CoreComponent
import com.talmetec.core.ui.feature.account.magiclink.MagicLinkActivity
import dagger.Subcomponent
import magiclink.sent.LinkWasSentFragment

@Subcomponent(
    modules = [
        ActivityModule::class,
        MagicLinkModule::class
    ]
)
@MagicLinkScope
interface MagicLinkComponent {

    companion object {

        fun createComponent(magicLinkActivity: MagicLinkActivity): MagicLinkComponent {
            val applicationContext = magicLinkActivity.applicationContext
            // CoreComponent's simple name gives the getter name getCoreComponent, which is looked
            // up as a public, no-argument method on the application's class.
            val getterName = "get" + CoreComponent::class.java.simpleName
            // The application exposes its core component through a getter found by reflection
            val coreComponent: CoreComponent = try {
                val component = applicationContext.javaClass.getMethod(getterName).invoke(applicationContext)
                    ?: throw NullPointerException("null cannot be cast to non-null type com.talmetec.core.domain.dagger.CoreComponent")
                component as CoreComponent
            } catch (e: Exception) {
                // Any failure is rethrown as an IllegalStateException that names the getter and
                // keeps the cause. This covers a missing method, a failing invoke, a null result
                // or a result of the wrong type.
                throw IllegalStateException("Unable to find $getterName", e)
            }
            return coreComponent.magicLinkComponent(ActivityModule(magicLinkActivity.findActivity()))
        }
    }

    fun injectSendLinkFragment(sendLinkFragment: SendLinkFragment)
    fun injectLinkWasSentFragment(linkWasSentFragment: LinkWasSentFragment)
    fun injectLinkWasLostFragment(linkWasLostFragment: LinkWasLostFragment)
    fun injectLinkExpiredFragment(linkExpiredFragment: LinkExpiredFragment)
    fun injectAllSortedFragment(allSortedFragment: FlowCompletedFragment)
    fun injectMagicLinkActivity(magicLinkActivity: MagicLinkActivity)
    fun injectSetPasswordFragment(setPasswordFragment: SetPasswordFragment)
    fun injectSetDobFragment(setDobFragment: SetDobFragment)
    fun injectSetFullNameFragment(setFullNameFragment: SetFullNameFragment)
}
