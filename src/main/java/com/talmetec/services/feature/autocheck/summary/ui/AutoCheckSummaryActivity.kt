/*
 * Shows a user's energy auto-check preferences as a list of summary rows and acts as the view for
 * AutoCheckSummaryPresenter. The preferences and a JourneyEnquiry arrive as intent extras set by
 * createIntent. The enquiry feeds dependency injection, and the preferences seed a
 * BehaviorSubject. Preferences returned by the edit screen are pushed into that subject. The
 * presenter draws through showPreferences and receives click streams and an error dialog as Rx
 * types.
 */
package com.talmetec.services.feature.autocheck.summary.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import melnorex.ActivityModule
import com.talmetec.core.data.network.error.ErrorType
import com.talmetec.core.ui.rx.ActivityEvents
import com.talmetec.core.ui.rx.ClickObservables
import com.talmetec.core.ui.widget.CentredToolbar
import com.talmetec.services.feature.autocheck.preferences.domain.EnergyAutoCheckPreferences as EnergyPreferences
import com.talmetec.services.R
import com.talmetec.services.base.BaseServicesActivity
import com.talmetec.services.domain.dagger.ServicesComponent
import com.talmetec.services.feature.autocheck.common.ui.PreferenceFormatter
import com.talmetec.services.feature.autocheck.edit.ui.EnergyAutoCheckEditPreferenceActivity
import com.talmetec.services.feature.autocheck.preferences.domain.EnergyAutoCheckPreferences
import com.talmetec.services.feature.autocheck.preferences.domain.MinimumRating
import app.core.services.feature.product.claim.di.ClaimModule as AutoCheckSummaryModule
import com.talmetec.services.feature.journey.ui.JourneyEnquiry
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class AutoCheckSummaryActivity : BaseServicesActivity(), AutoCheckSummaryView {

    @Inject
    lateinit var presenter: AutoCheckSummaryPresenter

    /**
     * Assigned in onCreateContent, so itemClicks and showPreferences must not run before that.
     */
    private lateinit var adapter: AutoCheckSummaryAdapter
    /**
     * Holds the error dialog now on screen, so a new error or a disposed subscription can dismiss
     * it.
     */
    private var dialog: Dialog? = null

    /**
     * Seeded from the intent in onCreateContent and fed again by onActivityResult; it hands its
     * latest value to each new subscriber.
     */
    private lateinit var preferencesSubject: BehaviorSubject<EnergyAutoCheckPreferences>

    /**
     * Builds four rows in a fixed order: minimum saving, tariff types, payment types and minimum
     * rating. The first three take their text from PreferenceFormatter and have no rating.
     */
    private fun buildSummaryItems(preferences: EnergyAutoCheckPreferences): List<AutoCheckSummaryItem> {
        return listOf(
                AutoCheckSummaryItem(
                        getString(R.string.autocheck_minimum_saving),
                        PreferenceFormatter.minimumSavingText(preferences, this),
                        null,
                        AutoCheckSummaryItem.SummaryItemType.MINIMUM_SAVING
                ),
                AutoCheckSummaryItem(
                        getString(R.string.autocheck_tariff_type),
                        PreferenceFormatter.tariffTypesText(preferences, this),
                        null,
                        AutoCheckSummaryItem.SummaryItemType.TARIFF_TYPES
                ),
                AutoCheckSummaryItem(
                        getString(R.string.autocheck_payment_type),
                        PreferenceFormatter.paymentTypesText(preferences, this),
                        null,
                        AutoCheckSummaryItem.SummaryItemType.PAYMENT_TYPES
                ),
                AutoCheckSummaryItem(
                        getString(R.string.autocheck_minimum_rating),
                        if (preferences.minimumRating == MinimumRating.ANY) getString(R.string.autoCheckDashboardTileAnyRating) else null,
                        when (preferences.minimumRating) {
                            // The rating row shows either text or a rating. ANY gives the
                            // any-rating string with a null rating, while FOUR, for example, gives
                            // null text and SummaryRating.FOUR.
                            MinimumRating.FIVE -> AutoCheckSummaryItem.SummaryRating.FIVE
                            MinimumRating.FOUR -> AutoCheckSummaryItem.SummaryRating.FOUR
                            MinimumRating.THREE -> AutoCheckSummaryItem.SummaryRating.THREE
                            MinimumRating.ANY -> null
                        },
                        AutoCheckSummaryItem.SummaryItemType.MINIMUM_RATING
                )
        )
    }

    // Each kind of error is shown with its own code.
    private fun errorMessageFor(errorType: ErrorType): String {
        // NoConnection is tested first and is the only case that uses the network message. Any
        // type that matches none of the three tests falls to the last branch.
        return if (errorType is ErrorType.Network.NoConnection) {
            getString(R.string.services_network_error_message, "A4")
        } else if (errorType is ErrorType.Client) {
            getString(R.string.services_submit_error_message, "A3")
        } else if (errorType is ErrorType.Server) {
            getString(R.string.services_submit_error_message, "A2")
        } else {
            getString(R.string.services_submit_error_message, "A1")
        }
    }

    override fun getPreferencesSubject(): BehaviorSubject<EnergyAutoCheckPreferences> {
        return preferencesSubject
    }

    /**
     * The whole item list is replaced, so a full notifyDataSetChanged redraw is needed rather than
     * a ranged update.
     */
    override fun showPreferences(preferences: EnergyAutoCheckPreferences) {
        adapter.updateItems(buildSummaryItems(preferences))
        adapter.notifyDataSetChanged()
    }

    override fun setProgressVisible(show: Boolean) {
        if (show) showProgressDialog() else hideProgressDialog()
    }

    override fun inject(component: ServicesComponent, coreFeatureModule: ActivityModule) {
        // Read from the extra set by createIntent and passed to the module that builds the
        // injection component.
        val journeyEnquiry = intent.getSerializableExtra("journeyEnquiry") as JourneyEnquiry

        component
                .claimComponent(coreFeatureModule, AutoCheckSummaryModule(journeyEnquiry))
                .inject(this)
    }

    override fun journeyClicks(): Observable<Unit> {
        // Looks the button up on each call, so setContentView must already have run.
        return ClickObservables.clicks(findViewById<View>(R.id.journeyButton))
    }

    override fun navigationClicks(): Observable<Unit> = ActivityEvents.navigationClicks(this)

    override fun itemClicks(): Observable<AutoCheckSummaryItem.SummaryItemType> = adapter.itemClicks()

    /**
     * Emits the user's choice once. Any open dialog is dismissed first, so at most one is shown.
     * The dialog is not cancelable, so back or outside taps cannot close it without a choice.
     */
    override fun showErrorDialog(errorType: ErrorType): Single<ErrorChoice> {
        return Single.create { emitter ->
            dialog?.dismiss()

            dialog = AlertDialog.Builder(this)
                    .setMessage(errorMessageFor(errorType))
                    .setNegativeButton(R.string.autoCheckLoadingErrorRetry) { _, _ ->
                        run { emitter.onSuccess(ErrorChoice.RETRY) }
                    }
                    .setPositiveButton(R.string.autoCheckLoadingErrorContinue) { _, _ ->
                        run { emitter.onSuccess(ErrorChoice.CONTINUE) }
                    }
                    .setCancelable(false)
                    .show()

            // Disposing the subscription closes the dialog, so the dialog does not outlive the
            // subscriber.
            emitter.setCancellable {
                dialog?.dismiss()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Handles only a successful result from the edit screen. Other request codes or a
        // cancelled edit leave the current preferences in place.
        if (requestCode == EnergyAutoCheckEditPreferenceActivity.requestCode && resultCode == Activity.RESULT_OK) {
            val preferences = data?.getSerializableExtra("preferences") as EnergyAutoCheckPreferences
            // Subscribers to getPreferencesSubject receive the edited preferences through this
            // call.
            preferencesSubject.onNext(preferences)
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.layout_energy_auto_check_summary)

        val toolbar: CentredToolbar = findViewById(R.id.toolbar)
        ActivityEvents.setupToolbar(this, toolbar, { onBackPressed() })

        setTitle(getString(R.string.autoCheckSummaryTitle))

        findViewById<Button>(R.id.journeyButton).apply {
            text = getString(R.string.title_to_start_journey)
        }

        findViewById<RecyclerView>(R.id.autoCheckSummaryRecyclerView).apply {
            layoutManager = LinearLayoutManager(this@AutoCheckSummaryActivity)
            // Inside the outer apply, adapter refers to the RecyclerView's property. The inner
            // apply stores the same instance in the activity's field through the qualified this.
            adapter = AutoCheckSummaryAdapter(emptyList())
                    .apply { this@AutoCheckSummaryActivity.adapter = this }
        }

        // Both lateinit fields are set before attachView. Reading either one earlier throws
        // UninitializedPropertyAccessException.
        preferencesSubject = BehaviorSubject.createDefault(
                intent.getSerializableExtra("preferences") as EnergyAutoCheckPreferences
        )

        presenter.attachView(this)
    }

    override fun detachPresenter() {
        presenter.detachView()
    }

    companion object {
        /**
         * These extra keys must match the ones read in inject and onCreateContent.
         */
        fun createIntent(context: Context, preferences: EnergyPreferences, journeyEnquiry: JourneyEnquiry): Intent {
            return Intent(context, AutoCheckSummaryActivity::class.java)
                    .putExtra("preferences", preferences)
                    .putExtra("journeyEnquiry", journeyEnquiry)
        }
    }
}
