/*
 * Activity for an energy auto check detail screen. The fuel type from the intent selects the
 * DetailsModule at injection. initView then builds the toolbar and list adapter before attaching
 * the presenter, which reads clicks from both. Two render methods take separate state types: one
 * for load and delete progress, one for the enquiry content. Delete confirmation is a dialog
 * wrapped as a Single.
 */
package com.talmetec.services.feature.autocheck.detail.ui

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talmetec.base.domain.model.error.ErrorMessageType
import melnorex.ActivityModule
import com.talmetec.core.ui.rx.navigationClicks as navigationEvents
import app.base.ToolbarHelper as ToolbarDelegate
import com.talmetec.core.ui.base.hideLoading
import com.talmetec.core.ui.base.showLoading
import com.talmetec.core.ui.widget.CentredToolbar
import com.talmetec.services.R
import com.talmetec.services.base.BaseActivity
import com.talmetec.services.domain.dagger.ServicesComponent
import com.talmetec.services.presentation.autocheck.detail.model.PostCodeFuelType
import com.talmetec.services.presentation.autocheck.detail.model.item.ItemClickEvent
import app.core.services.feature.product.details.di.DetailsModule
import com.talmetec.services.presentation.energy.domain.model.AutoCheckEnquiry
import com.talmetec.services.presentation.energy.error.ErrorMessageFormatter

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class EnergyAutoCheckDetailActivity : BaseActivity(), RestaurantView {
    private lateinit var toolbarDelegate: ToolbarDelegate
    private lateinit var adapter: AutoCheckDetailAdapter

    @Inject
    lateinit var presenter: MotResponse

    private val errorMessageFormatter = ErrorMessageFormatter()

    override fun navigationClicks(): Observable<Unit> = navigationEvents()

    override fun inject(component: ServicesComponent, coreFeatureModule: ActivityModule) {
        // A missing extra or one of another type makes the safe cast yield null, so both cases
        // throw this IllegalArgumentException.
        val energyFuelType: PostCodeFuelType =
                intent.extras?.getSerializable("postcodeFuelType") as? PostCodeFuelType
                        ?: throw IllegalArgumentException("Bundle value for key 'postcodeFuelType' was null")
        component.detailsComponent(coreFeatureModule, DetailsModule(energyFuelType)).inject(this)
    }

    override fun confirmDialogResult(): Single<ConfirmDialogResult> {
        // Emits CANCEL or DELETE according to the button pressed. setCancellable(false) means back
        // or an outside tap cannot close the dialog without a choice.
        return Single.create<ConfirmDialogResult> { e ->
            val dialog = AlertDialog.Builder(this@EnergyAutoCheckDetailActivity).apply {
                setTitle(R.string.auto_check_delete_title)
                setMessage(R.string.auto_check_delete_message)
                setNegativeButton(R.string.auto_check_delete_cancel) { _, _ -> e.onSuccess(ConfirmDialogResult.CANCEL) }
                setPositiveButton(R.string.auto_check_delete_confirm) { _, _ -> e.onSuccess(ConfirmDialogResult.DELETE) }
                setCancelable(false)
            }.show()
            // If the subscriber disposes before a choice is made, the dialog is dismissed rather
            // than left on screen.
            e.setCancellable { dialog.dismiss() }
        }
    }

    /**
     * toolbarDelegate and adapter are lateinit and assigned in initView, so these calls throw if
     * made before it.
     */
    override fun toolbarBackClicks(): Observable<Unit> = toolbarDelegate.navigationClicks()
    override fun itemClicks(): Observable<ItemClickEvent> = adapter.itemClicks()

    /**
     * Empty only hides the loading indicator. Error shows a dialog whose OK just dismisses it,
     * leaving the screen open.
     */
    override fun renderState(state: QualifyingPurchasesView) {
        when (state) {
            is QualifyingPurchasesView.Loading -> showLoadingState()
            is QualifyingPurchasesView.Empty -> showEmptyState()
            is QualifyingPurchasesView.Error -> showErrorState(state.errorMessageType)
        }
    }

    /**
     * Unlike the Error case in renderState, an error here closes the screen when OK is pressed.
     */
    override fun renderViewState(viewState: RestaurantModel) {
        when (viewState) {
            is RestaurantModel.Loading -> showProgress()
            is RestaurantModel.Content -> showEnquiry(viewState.autoCheckEnquiry)
            is RestaurantModel.Error -> showErrorStateWithClose(viewState.errorMessageType)
        }
    }

    override fun retryClicks(): Observable<Unit> = adapter.retryClicks()

    private fun showEmptyState() {
        hideLoading()
    }

    private fun showErrorState(errorMessageType: ErrorMessageType) {
        hideLoading()
        showErrorDialog(errorMessageType) { dialog -> dialog.dismiss() }
    }

    private fun showLoadingState() {
        this.showLoading()
    }

    private fun showErrorStateWithClose(errorMessageType: ErrorMessageType) {
        hideLoading()
        showErrorDialog(errorMessageType, { close() })
    }

    private fun showEnquiry(autoCheckEnquiry: AutoCheckEnquiry) {
        hideLoading()
        adapter.setEnquiry(autoCheckEnquiry)
    }

    private fun showProgress() {
        this.showLoading()
    }

    /**
     * Shows an OK-only dialog with the formatted error text and passes the dialog to the callback
     * when OK is tapped.
     */
    private fun showErrorDialog(
            errorMessageType: ErrorMessageType,
            positiveButtonOperation: (DialogInterface) -> Unit
    ) {
        hideLoading()
        AlertDialog.Builder(this@EnergyAutoCheckDetailActivity).apply {
            setMessage(errorMessageFormatter.format(this@EnergyAutoCheckDetailActivity, errorMessageType))
            setPositiveButton(android.R.string.ok) { dialog, _ -> positiveButtonOperation(dialog) }
        }.show()
    }

    override fun initView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_energy_auto_check_detail)

        val toolbar: CentredToolbar = findViewById(R.id.toolbar)
        toolbarDelegate = ToolbarDelegate(toolbar).apply {
            setTitleResource(this@EnergyAutoCheckDetailActivity, R.string.energy_auto_check_detail_title, true)
        }

        // Inside run, a bare adapter means the RecyclerView's adapter, so the activity field is
        // set through the qualified this.
        findViewById<RecyclerView>(R.id.recyclerView).run {
            layoutManager = LinearLayoutManager(this@EnergyAutoCheckDetailActivity)
            adapter = AutoCheckDetailAdapter(this@EnergyAutoCheckDetailActivity).also {
                this@EnergyAutoCheckDetailActivity.adapter = it
            }
        }
        // Attached last, because the presenter may ask for itemClicks and retryClicks, which need
        // the adapter built above.
        presenter.attach(this)
    }

    override fun detachPresenter() {
        presenter.detach()
        // The presenter is detached before the base class runs its own detach step.
        super.detachPresenter()
    }

    companion object {
        /**
         * Writes the fuel type under the key that inject reads, which is required there.
         */
        fun createIntent(context: Context, postCodeFuelType: PostCodeFuelType): Intent {
            return Intent(context, EnergyAutoCheckDetailActivity::class.java).putExtra("postcodeFuelType", postCodeFuelType)
        }
    }
}
