package com.talmetec.services.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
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
