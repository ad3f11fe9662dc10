/*
 * Location showcase screen. After injection and layout, it attaches itself to the presenter and
 * exposes button clicks, a label change and an animation start through its interface methods. The
 * animation chain first slides in the phone and pin images. Three pins then pop in one after
 * another, and each pop-in is paired with making that pin visible. The chain's subscription is
 * kept until onDestroyContent, which disposes it before detaching the presenter.
 */
package com.talmetec.core.ui.showcase.location

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import melnorex.ActivityModule
import app.models.findActivity
import com.talmetec.core.R
import com.talmetec.core.domain.dagger.ActivityComponent
import com.talmetec.core.domain.dagger.CoreComponent
import com.talmetec.core.ui.animation.AnimationCompletable
import com.talmetec.core.ui.base.BaseActivity
import com.talmetec.core.ui.base.ScreenConfig
import com.talmetec.core.ui.base.transition.ActionBarHost
import com.talmetec.core.ui.showcase.ShowcaseView
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject

class ShowcaseLocationActivity : BaseActivity(), MotResponse, ActionBarHost {

    @Inject
    lateinit var presenter: RestaurantModel

    private lateinit var showcaseView: ShowcaseView
    private lateinit var firstLocationPin: ImageView
    private lateinit var secondLocationPin: ImageView
    private lateinit var thirdLocationPin: ImageView
    /**
     * Starts out disposed, so onDestroyContent can dispose it even if startAnimations never ran.
     */
    private var pinSubscription: Disposable = Disposables.disposed()

    /**
     * Hands AnimationCompletable both the scale animation and the action that makes the same pin
     * visible, without running either here.
     */
    private fun scalePin(view: ImageView): Completable {
        val showAnimation = PinScaleAnimation(view)
        val showAction = PinVisibilityAction(view)
        return AnimationCompletable.create(showAnimation, showAction)
    }

    private fun startPhoneAnimation(): Completable {
        val phoneView = findViewById<ImageView>(R.id.location_phone2)
        val pinView = findViewById<ImageView>(R.id.location_pin_phone)
        return AnimationCompletable.create(PinSlideAnimation(phoneView, pinView))
    }

    override fun getToolbarConfig(): ScreenConfig = ScreenConfig.ToolbarStyle

    /**
     * Primary clicks map to USE_LOCATION and secondary clicks to SKIP, and merge passes them on in
     * the order they happen. This reads showcaseView, so onCreateContent must have run first.
     */
    override fun getButtonClicks(): Observable<QualifyingPurchasesView> {
        val useButtonClicks = showcaseView.primaryButtonClick.map { QualifyingPurchasesView.USE_LOCATION }
        val skipButtonClicks = showcaseView.secondaryButtonClick.map { QualifyingPurchasesView.SKIP }
        return Observable.merge(useButtonClicks, skipButtonClicks)
    }

    override fun setNextLabel() {
        showcaseView.setPrimaryButtonText(getString(R.string.next))
    }

    /**
     * The pins are looked up here, so the layout must already be set. The phone slide finishes
     * first, then pins one, two and three pop in strictly in that order. The inner grouping of
     * andThen calls does not change that sequence.
     */
    override fun startAnimations() {
        firstLocationPin = findViewById(R.id.firstLocationPin)
        secondLocationPin = findViewById(R.id.secondLocationPin)
        thirdLocationPin = findViewById(R.id.thirdLocationPin)

        pinSubscription = startPhoneAnimation()
                .andThen(scalePin(firstLocationPin)
                        .andThen(scalePin(secondLocationPin))
                        .andThen(scalePin(thirdLocationPin))).subscribe()
    }

    override fun onResume() {
        super.onResume()
        presenter.onViewResumed()
    }

    /**
     * Reflection looks up a public no-argument getter, getCoreComponent, on the application's
     * class. A missing method, a failing call, or a result that is not a CoreComponent is rethrown
     * as IllegalStateException. This must run before onCreateContent, because presenter is a
     * lateinit field that only inject(this) fills.
     */
    override fun injectDependencies() {
        // The application exposes its CoreComponent through a getter named after the component class
        val appContext = applicationContext
        val getterName = "get" + CoreComponent::class.java.simpleName
        val coreComponent: ActivityComponent = try {
            appContext.javaClass.getMethod(getterName).invoke(appContext) as CoreComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        coreComponent.plusShowcaseLocation(ActivityModule(this.findActivity())).inject(this)
    }

    /**
     * The layout is set before showcaseView is looked up, and the view is attached to the
     * presenter last.
     */
    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_showcase_location)
        showcaseView = findViewById(R.id.showcaseView)
        presenter.attachView(this)
    }

    /**
     * The animation chain is disposed before the presenter detaches.
     */
    override fun onDestroyContent() {
        pinSubscription.dispose()
        presenter.detachView()
    }

    companion object {
        /**
         * An explicit intent with no extras; the screen reads no input from it.
         */
        fun createIntent(context: Context): Intent = Intent(context, ShowcaseLocationActivity::class.java)
    }

    override fun getTransitionType(): ActionBarHost.TransitionType = ActionBarHost.TransitionType.SLIDE_OVER_FROM_RIGHT
}
