package transition

import android.content.Context

/**
 * The transition of a screen that names no other: the one Transition gives implementers that do
 * not override it.
 */
object TransitionDefaults {

    @Suppress("UNUSED_PARAMETER")
    fun defaultTransition(context: Context): Transition.TransitionType = defaultTransition()

    @Suppress("FunctionName")
    fun Base(context: Context): Transition.TransitionType = defaultTransition(context)
}

fun defaultTransition(): Transition.TransitionType = Transition.TransitionType.SLIDE_IN_FROM_RIGHT
