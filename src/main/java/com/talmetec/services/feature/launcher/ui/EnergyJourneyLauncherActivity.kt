/*
 * Hands an optional web URL from the launch intent to an injected presenter, then reacts to the
 * presenter through view callbacks: a blocking progress dialog while loading, and an error dialog
 * otherwise. The presenter is lateinit, so inject() must have run before onCreateContent reaches
 * presenter.start, or the access throws. Every error dialog leads to close() when it is dismissed,
 * whatever dismissed it.
 */
package com.talmetec.services.feature.launcher.ui

import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Bundle

import androidx.appcompat.app.AlertDialog

import app.modules.services.ServicesStrings
import com.talmetec.services.base.BaseServicesActivity
import app.modules.services.feature.launcher.presentation.ErrorMessageFormatter

import melnorex.ActivityModule
import transition.Transition as ActionBarHost
import transition.Transition.TransitionType
import com.talmetec.services.domain.dagger.ServicesComponent

import javax.inject.Inject

class EnergyJourneyLauncherActivity : BaseServicesActivity(), ActionBarHost, QualifyingPurchasesView {

        private var progressDialog: ProgressDialog? = null

        @Inject
        lateinit var presenter: EnergyJourneyLauncherPresenter

        private val errorMessages = ErrorMessageFormatter()

        /**
         * ServerError and ApiError both format their code through the formatter and differ only in
         * the button label. Unavailable uses a fixed message, and Generic passes a fixed code
         * string into its message format.
         */
        override fun showError(errorType: ErrorType) {
            when (errorType) {
                is ErrorType.ServerError -> {
                    showErrorDialog(errorMessages.format(this, errorType.code), getString(ServicesStrings.services_error_button_ok))
                }
                is ErrorType.ApiError -> {
                    showErrorDialog(errorMessages.format(this, errorType.code), getString(ServicesStrings.ok))
                }
                ErrorType.Unavailable -> {
                    showErrorDialog(getString(ServicesStrings.services_product_unavailable_message), getString(ServicesStrings.ok))
                }
                ErrorType.Generic -> {
                    showErrorDialog(getString(ServicesStrings.oops_error_plus_error_code, "HA6"), getString(ServicesStrings.ok))
                }
            }
        }

        /**
         * The negative button only dismisses the dialog. The dismiss listener then calls close(),
         * so the button, back and an outside touch all end up closing the activity.
         */
        private fun showErrorDialog(message: String, negativeButtonText: String) {
            val dialog = AlertDialog.Builder(this).apply {
                setMessage(message)
                setNegativeButton(negativeButtonText, DismissClickListener)
                setOnDismissListener { this@EnergyJourneyLauncherActivity.close() }
            }.create()
            dialog.show()
        }

        override fun setLoading(loading: Boolean) {
            // Any earlier dialog is dismissed first, so repeated setLoading(true) calls never
            // stack dialogs. setLoading(false) only does this dismissal.
            progressDialog?.dismiss()

            if (loading) {
                // The dialog has an empty title, is indeterminate and is not cancelable, so back
                // cannot hide it while loading.
                progressDialog = ProgressDialog.show(this, "", getString(ServicesStrings.services_loading), true).apply {
                    setCancelable(false)
                }
            }
        }

        override fun inject(component: ServicesComponent, coreFeatureModule: ActivityModule) {
            component
                    .productInfoComponent(coreFeatureModule)
                    .inject(this)
        }

        override val transition: TransitionType
            get() = TransitionType.FADE

        override fun onCreateContent(savedInstanceState: Bundle?) {
            window.setFormat(PixelFormat.TRANSLUCENT)
            // The extras or the key may be absent. In that case webUrl is null and is passed on as
            // null.
            val webUrl = intent
                    ?.extras
                    ?.getString(EXTRA_WEB_URL)

            presenter.start(this, webUrl)
        }

        private object DismissClickListener : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface, which: Int) {
                dialog.dismiss()
            }
        }

        /**
         * createIntent is the only place that writes EXTRA_WEB_URL, which is private, so the key
         * written here always matches the one read in onCreateContent. A null webUrl is stored as
         * null.
         */
        companion object IntentFactory {
            private const val EXTRA_WEB_URL = "extraKeyWebUrl"

            fun createIntent(context: Context, webUrl: String?): Intent {
                return Intent(context, EnergyJourneyLauncherActivity::class.java).apply {
                    putExtra(EXTRA_WEB_URL, webUrl)
                }
            }
        }
    }
