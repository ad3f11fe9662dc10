/*
 * Shows what disconnecting a provider means and reports Back and continue actions to the injected
 * presenter. The OfferInfo passed to newIntent is read back in bindProviderDetails. That method
 * fills in the logo and three messages, then returns the OfferInfo so onCreateContent can attach
 * the presenter with its providerId. Back presses go through a PublishSubject, which is merged
 * with continue-button clicks into one ViewEvent stream.
 */
package com.talmetec.money.feature.provider.disconnect.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import melnorex.ActivityModule
import app.models.findActivity
import com.talmetec.core.ui.base.BaseActivity
import com.talmetec.money.R
import com.talmetec.money.data.provider.details.model.OfferInfo
import com.talmetec.money.domain.dagger.MoneyComponent
import app.image.ImageLoader
import viewtext.throttledClickMap as mapClicks
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class ProviderDisconnectActivity : BaseActivity(),
	ProviderDisconnectView {

	companion object Launcher {
		fun newIntent(context: Context, providerDetails: OfferInfo): Intent =
			Intent(context, ProviderDisconnectActivity::class.java)
				.putExtra("EXTRA_PROVIDER_DETAILS", providerDetails)
	}

	@Inject
	lateinit var imageLoader: ImageLoader

	@Inject
	lateinit var presenter: ProviderDisconnectPresenter

	private val viewEvents: PublishSubject<ViewEvent> =
		PublishSubject.create<ViewEvent>()

	/**
	 * Missing extras, a missing key or a value that is not an OfferInfo all become null and fail
	 * requireNotNull with IllegalArgumentException. imageLoader is lateinit, so injection must
	 * already have run.
	 */
	private fun bindProviderDetails(): OfferInfo {
		// Validate type
		val providerDetails = requireNotNull(
			intent.extras?.getSerializable("EXTRA_PROVIDER_DETAILS") as? OfferInfo
		) { "Bundle value for key 'EXTRA_PROVIDER_DETAILS' was null" }

		// Populate values
		imageLoader.load(providerDetails.logoUrl)
			.into(findViewById<ImageView>(R.id.logoImageView))
		findViewById<TextView>(R.id.accessRemovedTextView)
			.text = getString(
				R.string.provider_name_value_format_string,
				providerDetails.providerName
			)
		findViewById<TextView>(R.id.accountsDisconnectedTextView)
			.text = getString(
				R.string.disconnecting_accounts_format_string,
				providerDetails.accountCount
			)
		findViewById<TextView>(R.id.messageTextView)
			.text = getString(
				R.string.reconnect_later_format_string,
				providerDetails.providerName
			)
		return providerDetails
	}

	/**
	 * Back is reported as ViewEvent.Back instead of closing the activity directly.
	 */
	override fun onBackPressed() {
		viewEvents.onNext(ViewEvent.Back)
	}

	override fun injectDependencies() {
		// The Application exposes the MoneyComponent through a "get<ComponentName>" method
		val getterName = "get" + MoneyComponent::class.java.simpleName
		val component = try {
			applicationContext.javaClass.getMethod(getterName)
				.invoke(applicationContext) as MoneyComponent
		} catch (e: Exception) {
			throw IllegalStateException("Unable to find $getterName", e)
		}
		component
			.provideConsentComponent(ActivityModule(this.findActivity()))
			.inject(this)
	}

	override fun events(): Observable<ViewEvent> =
		viewEvents
			.mergeWith(
				findViewById<Button>(R.id.continueButton)
					.mapClicks { ViewEvent.ContinueButtonClick }
			)

	/**
	 * Lifecycle
	 */
	override fun onCreateContent(savedInstanceState: Bundle?) {
		// The layout must be inflated before bindProviderDetails, whose findViewById calls need
		// its views. Binding must also succeed before the presenter is attached.
		setContentView(R.layout.money_fragment_provider_disconnect)
		presenter.attachView(this, bindProviderDetails().providerId)
	}

	override fun onDestroyContent() {
		presenter.detachView()
	}
}
