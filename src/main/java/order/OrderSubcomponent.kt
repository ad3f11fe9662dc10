package order

import app.meals.di2.CommonDetailsModule
import com.talmetec.meals.feature.membership.ui.MemberCardFragment
import dagger.Subcomponent

/**
 * Injects the member card fragment. The generated component calls this subcomponent
 * MemberCardComponent (its implementation MemberCardSubcomponent).
 */
@Subcomponent(modules = [CommonDetailsModule::class])
interface OrderSubcomponent {
    fun inject(fragment: MemberCardFragment)
}
