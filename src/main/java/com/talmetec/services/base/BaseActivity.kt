package com.talmetec.services.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.talmetec.core.ui.base.hideLoading as hideScreenLoading
import com.talmetec.core.ui.base.showLoading as showScreenLoading
import com.talmetec.services.domain.dagger.ServicesComponent
import melnorex.ActivityModule

/**
 * The services screens' base: injects the screen from the application's ServicesComponent before
 * it builds its view, and detaches its presenter when it is destroyed.
 */
abstract class BaseActivity : AppCompatActivity() {

    abstract fun inject(component: ServicesComponent, coreFeatureModule: ActivityModule)

    abstract fun initView(savedInstanceState: Bundle?)

    open fun detachPresenter() {}

    open fun onDestroyActivity() {}

    fun showLoading() = showScreenLoading()

    fun hideLoading() = hideScreenLoading()

    /**
     * Ends the screen.
     */
    open fun close() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        inject(servicesComponent(), ActivityModule(this))
        super.onCreate(savedInstanceState)
        initView(savedInstanceState)
    }

    override fun onDestroy() {
        detachPresenter()
        onDestroyActivity()
        super.onDestroy()
    }

    /**
     * The application exposes the component through a getter named after it; a missing getter or
     * another type is rethrown as IllegalStateException naming the getter.
     */
    protected fun servicesComponent(): ServicesComponent {
        val getterName = "get" + ServicesComponent::class.java.simpleName
        return try {
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as ServicesComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
    }
}
