package com.talmetec.services.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.talmetec.core.ui.base.ErrorMessageActions
import com.talmetec.core.ui.base.hideLoading
import com.talmetec.core.ui.base.showErrorMessage
import com.talmetec.core.ui.base.showLoading
import com.talmetec.services.R
import com.talmetec.services.domain.dagger.ServicesComponent
import melnorex.ActivityModule

/**
 * The energy auto-check screens' base: injects the screen from the application's
 * ServicesComponent, then lets it build its content; stopping and destroying reach the screen as
 * onViewStopped and detachPresenter.
 */
abstract class BaseServicesActivity : AppCompatActivity() {

    abstract fun inject(component: ServicesComponent, coreFeatureModule: ActivityModule)

    abstract fun onCreateContent(savedInstanceState: Bundle?)

    open fun onViewStopped() {}

    open fun detachPresenter() {}

    /**
     * Ends the screen.
     */
    open fun close() {
        finish()
    }

    fun showProgress() = showLoading()

    fun hideProgress() = hideLoading()

    fun showProgressDialog() = showLoading()

    fun hideProgressDialog() = hideLoading()

    /**
     * Shows that [error] stopped the screen; [actions] say what retry and close do.
     */
    fun showError(error: Throwable, actions: ErrorMessageActions.() -> Unit) =
        showErrorMessage(getString(R.string.error_message, error.javaClass.simpleName), actions)

    override fun onCreate(savedInstanceState: Bundle?) {
        val getterName = "get" + ServicesComponent::class.java.simpleName
        val component = try {
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as ServicesComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        inject(component, ActivityModule(this))
        super.onCreate(savedInstanceState)
        onCreateContent(savedInstanceState)
    }

    override fun onStop() {
        onViewStopped()
        super.onStop()
    }

    override fun onDestroy() {
        detachPresenter()
        super.onDestroy()
    }
}
