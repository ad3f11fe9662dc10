/*
 * Starts the Bill Checker launcher screen. createIntent packs a LocationData into the intent, and
 * inject finds MoneyComponent on the application object by reflection and injects the presenter.
 * onCreated then attaches the presenter with that LocationData, and onDestroyed detaches it.
 */
package com.talmetec.money.feature.launcher.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import melnorex.ActivityModule
import app.models.findActivity
import com.talmetec.core.ui.base.BaseInjectActivity
import com.talmetec.money.domain.dagger.MoneyComponent
import javax.inject.Inject

/**
 * Launcher screen for Bill Checker
 *
 */
class BillsCheckerLauncherActivity : BaseInjectActivity(), QualifyingPurchasesView {

    /**
     * injection
     */
    @Inject
    lateinit var presenter: BillsCheckerLauncherPresenter

    override fun inject() {
        // The application object exposes MoneyComponent through a "get<ComponentName>" method
        val getterName = "get" + MoneyComponent::class.java.simpleName
        // Looks up a method such as getMoneyComponent on the application class. A missing method,
        // a failing call or a result that is not a MoneyComponent is rethrown as
        // IllegalStateException, so the screen fails at once instead of running without a
        // presenter.
        val moneyComponent = try {
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as MoneyComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        moneyComponent
            .provideDashboardComponent(
                ActivityModule(
                    this.findActivity()
                )
            )
            .inject(this)
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        super.onCreated(savedInstanceState)
        // as? turns both a missing extra and an extra of another type into null, so either case
        // throws; the message says null in both cases.
        val locationData = intent.extras?.getSerializable(EXTRA_LOCATION_DATA) as? LocationData
            ?: throw IllegalArgumentException("Bundle value for key '$EXTRA_LOCATION_DATA' was null")
        presenter.attach(this, locationData)
    }

    override fun onDestroyed() {
        presenter.detach()
    }

    companion object {
        /**
         * Creates starting intent.
         *
         * @param context the context
         * @return the intent
         */
        fun createIntent(context: Context, location: LocationData) = Intent(context, BillsCheckerLauncherActivity::class.java).apply {
            putExtra(EXTRA_LOCATION_DATA, location)
        }
    }
}

private const val EXTRA_LOCATION_DATA = "extra_location_data"
