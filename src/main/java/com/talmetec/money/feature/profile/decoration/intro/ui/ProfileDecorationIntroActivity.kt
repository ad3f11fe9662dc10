/*
 * Presents an introductory screen that reports close and get-started actions to the injected
 * presenter as ViewEvent values. The launch extras from newIntent carry a cancelable flag and a
 * parent screen value. onCreateContent reads them back under the same keys and hands them to the
 * presenter through bind. A PublishSubject feeds Back presses into the same event stream as the
 * close button, and the presenter is detached when the content is destroyed.
 */
package com.talmetec.money.feature.profile.decoration.intro.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageButton
import com.talmetec.core.ui.base.BaseActivity
import melnorex.ActivityModule
import app.models.findActivity
import com.talmetec.core.domain.util.optBoolean
import com.talmetec.core.domain.util.optString
import com.talmetec.money.R
import com.talmetec.money.domain.dagger.MoneyComponent
import viewtext.throttledClickMap as mapClicks
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class ProfileDecorationIntroActivity : BaseActivity(),
	QualifyingPurchasesView {

	companion object Launcher {
		fun newIntent(context: Context, cancelable : Boolean , parentScreen: ParentScreen): Intent =
			Intent(context, ProfileDecorationIntroActivity::class.java)
					.putExtra("EXTRA_CANCELABLE", cancelable)
					.putExtra("EXTRA_PARENT_SCREEN", parentScreen.value)
	}

	@Inject
	lateinit var presenter: ProfileDecorationIntroPresenter

	private val viewEvents: PublishSubject<ViewEvent> =
		PublishSubject.create<ViewEvent>()

	/**
	 * Back is routed as Close, the same event the close button sends. PublishSubject keeps no
	 * history, so a press before the presenter subscribes is lost.
	 */
	override fun onBackPressed() {
		viewEvents.onNext(ViewEvent.Close)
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
			.provideRecurringBillsComponent(ActivityModule(this.findActivity()))
			.inject(this)
	}

	override fun events(): Observable<ViewEvent> =
		viewEvents
			.mergeWith(
				findViewById<ImageButton>(R.id.closeImageButton)
					.mapClicks { ViewEvent.Close }
			)
			.mergeWith(
				findViewById<Button>(R.id.getStartedButton)
					.mapClicks { ViewEvent.GetStartedButtonClick }
			)

	/**
	 * Lifecycle
	 */
	override fun onCreateContent(savedInstanceState: Bundle?) {
		setContentView(R.layout.money_fragment_get_started_with_mot)

		// Only an exact match with ConnectedAccounts.value selects ConnectedAccounts. Any other
		// stored value, including ProviderAdded.value, maps to ProviderAdded.
		intent.extras.optString("EXTRA_PARENT_SCREEN").let {
			var parentScreen = ParentScreen.ConnectedAccounts
			if (it != parentScreen.value)
				parentScreen = ParentScreen.ProviderAdded

			presenter.bind(this,intent.extras.optBoolean(
				"EXTRA_CANCELABLE"),
				parentScreen
			);
		}
	}

	override fun onDestroyContent() {
			presenter.detachView();
	}
}
