/*
 * Injects subclasses on attach. It finds the MealsComponent by reflection on the application and
 * wraps the host activity in an ActivityModule.
 */
package meals.navigation

import android.app.Activity
import android.content.Context
import melnorex.ActivityModule
import app.base.BaseFragment
import com.talmetec.meals.domain.dagger.MealsComponent

/**
 * Can only be injected into children of this class.
 */
abstract class MealsComponentFragment : BaseFragment, MealsInjectable {

    /**
     * Set only after a successful inject, so a later attach skips injection.
     */
    private var mealsComponent: MealsComponent? = null

    constructor() : this(0)

    constructor(layoutId: Int) : super(layoutId)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (mealsComponent == null) {
            val applicationContext = context.applicationContext
            // The application exposes the component through a getter named after its type
            val getterName = "get" + MealsComponent::class.java.simpleName
            val component = try {
                applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as MealsComponent
            } catch (e: Exception) {
                // Any failure, missing method or wrong type alike, becomes an
                // IllegalStateException.
                throw IllegalStateException("Unable to find $getterName", e)
            }
            // The cast fails unless the attaching context is an Activity.
            inject(component, ActivityModule(context as Activity))
            mealsComponent = component
        }
    }

    fun close() {
        requireActivity().finish()
    }

}
