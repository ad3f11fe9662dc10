/*
 * Holds the set-password screen's Compose content, currently an empty composable lambda.
 */
package app.di.injection

import androidx.compose.runtime.Composable

object SetPasswordComposables {

    fun getSetPasswordContent(): @Composable () -> Unit = setPasswordContent


    /**
     * Created once with the object, so each call to getSetPasswordContent returns this same
     * lambda.
     */
    private val setPasswordContent: @Composable () -> Unit = {
    }
}
