/*
 * Shows a banner line whose text, colour, trailing icon and click handling follow a BannerState
 * handed in by a presenter. The presenter comes from a Dagger component that is found by
 * reflection on the application object. It is bound to the view only while the view is attached to
 * a window. Taps in the logged-out state reach the presenter through a subject, and network
 * changes come from the hosting activity.
 */
package com.talmetec.core.ui.feature.home.banner

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.core.res.ColourIds
import app.core.res.DrawableIds
import app.core.res.StringIds
import com.talmetec.common.product.ui.CoreNavigator
import com.talmetec.common.product.ui.context.activity
import melnorex.ActivityModule
import com.talmetec.core.domain.dagger.ActivityComponent
import com.talmetec.core.domain.dagger.CoreComponent
import com.talmetec.core.ui.extensions.networkChanges
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class HomeBanner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr), OfferInfo {

	private val clickSubject = PublishSubject.create<Unit>()
	private val presenter: HomeBannerPresenter

	init {
		val activityContext = context.activity()
		val applicationContext = activityContext.applicationContext
		// The application exposes its core component through a "get<ComponentName>" method
		val getterName = "get" + CoreComponent::class.java.simpleName
		val coreComponent: ActivityComponent = try {
			applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as CoreComponent
		} catch (e: Exception) {
			throw IllegalStateException("Unable to find $getterName", e)
		}
		val component = coreComponent.homeBannerComponent(ActivityModule(activityContext.activity()))
		// The banner starts hidden until the presenter renders a state.
		visibility = GONE
		presenter = component.presenter()
	}

	override fun renderState(bannerState: BannerState) {
		when (bannerState) {
			BannerState.NO_NETWORK -> showStyledMessage(StringIds.bannerNoNetwork, ColourIds.bannerNoNetwork, null, null)
			// Only this state makes the banner clickable, and each tap pushes Unit into
			// clickSubject.
			BannerState.LOGGED_OUT -> showStyledMessage(StringIds.bannerLoggedOut, ColourIds.bannerLoggedOut, DrawableIds.core_right_caret, OnClickListener { clickSubject.onNext(Unit) })
			BannerState.HIDDEN -> visibility = GONE
		}
	}

	private fun showStyledMessage(@StringRes messageId: Int, @ColorRes colourId: Int, @DrawableRes iconId: Int?, onClick: OnClickListener?) {
		visibility = VISIBLE
		text = context.getString(messageId)
		background = ColorDrawable(ContextCompat.getColor(context, colourId))

		// When no icon or listener is given, the drawable and click listener are cleared, so a
		// state drawn earlier leaves no caret or handler behind.
		iconId?.let {
			setCompoundDrawablesWithIntrinsicBounds(0, 0, iconId, 0)
		} ?: setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

		onClick?.let { setOnClickListener(it) } ?: setOnClickListener(null)
	}

	override fun observeNetwork(): Observable<Unit> {
		return context.activity().networkChanges()
	}

	override fun navigateToLogin(coreNavigator: CoreNavigator) {
		coreNavigator.homeZenvoZa()
	}

	/**
	 * A PublishSubject replays nothing, so taps made before anyone subscribes are lost.
	 */
	override fun getClicks(): Observable<Unit> {
		return clickSubject
	}

	override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		presenter.attachView(this)
	}

	/**
	 * The presenter is detached before the superclass handles the window detach.
	 */
	override fun onDetachedFromWindow() {
		presenter.detachView()
		super.onDetachedFromWindow()
	}
}
