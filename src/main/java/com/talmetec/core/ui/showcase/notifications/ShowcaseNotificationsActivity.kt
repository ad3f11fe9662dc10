/*
 * Notifications showcase screen. Injection and presenter attach and detach follow the same pattern
 * as the location screen. Its animation chain slides the phone in first. The meals banner then
 * plays in, holds and leaves, and after that the movies banner plays in and stays. The chain's
 * subscription lives until onDestroyContent, which disposes it before detaching the presenter.
 */
package com.talmetec.core.ui.showcase.notifications

import android.animation.AnimatorSet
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

class ShowcaseNotificationsActivity : BaseActivity(), OfferInfo, ActionBarHost {

    @Inject
    lateinit var presenter: QualifyingPurchasesView

    /**
     * Looks the ShowcaseView up on every call instead of storing it, so it only needs the layout
     * from onCreateContent.
     */
    override fun getPrimaryClicks(): Observable<Unit> = findViewById<ShowcaseView>(R.id.showcaseView).primaryButtonClick

    /**
     * Starts out disposed, so disposing it in onDestroyContent does no harm if startAnimations
     * never ran.
     */
    private var subscription: Disposable = Disposables.disposed()

    override fun getToolbarConfig(): ScreenConfig = ScreenConfig.ToolbarStyle

    /**
     * Finishes the activity once any exit transition has played, rather than immediately.
     */
    override fun close() {
        androidx.core.app.ActivityCompat.finishAfterTransition(this)
    }

    /**
     * persistAfterAnimation is passed to NotificationSlideAnimation, where true leaves the banner
     * shown after its hold.
     */
    private fun createFadeAnimation(view: ImageView, persistAfterAnimation: Boolean): Completable {
        val fadeAnimation: () -> AnimatorSet = NotificationSlideAnimation(view, persistAfterAnimation)
        return AnimationCompletable
                .create(fadeAnimation)
    }

    private fun startPhoneAnimation(): Completable {
        val phoneView = findViewById<ImageView>(R.id.notifications_phone)
        val slideInAction = NotificationSlideInAnimation(phoneView)
        return AnimationCompletable
                .create(slideInAction)
    }

    /**
     * The set durations come to 1000 ms for the phone, 2400 ms for the meals banner and 1600 ms
     * for the movies banner. The movies banner ends opaque because it skips the out step.
     */
    override fun startAnimations() {
        val notificationMeals = findViewById<ImageView>(R.id.notificationMeals)
        val notificationMovies = findViewById<ImageView>(R.id.notificationMovies)

        subscription = startPhoneAnimation()
                .andThen(createFadeAnimation(notificationMeals, false))
                .andThen(createFadeAnimation(notificationMovies, true))
                .subscribe()
    }

    override fun onResume() {
        super.onResume()
        presenter.onViewResumed()
    }

    /**
     * The getter is found by reflection in the same way as the location screen, and any failure is
     * rethrown as IllegalStateException. This must run before onCreateContent, because presenter
     * is a lateinit field.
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
        coreComponent.plusShowcaseNotifications(ActivityModule(this.findActivity())).inject(this)
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_showcase_notifications)
        presenter.attachView(this)
    }

    /**
     * The animation chain is disposed before the presenter detaches.
     */
    override fun onDestroyContent() {
        subscription.dispose()
        presenter.detachView()
    }

    companion object {
        /**
         * An explicit intent with no extras; the screen reads no input from it.
         */
        fun createIntent(context: Context): Intent = Intent(context, ShowcaseNotificationsActivity::class.java)
    }

    override fun getTransitionType(): ActionBarHost.TransitionType = ActionBarHost.TransitionType.SLIDE_OVER_FROM_RIGHT
}
