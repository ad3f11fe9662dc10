/*
 * Hosts a showcase screen whose logic sits in an injected ShowcasePresenter. Dependencies come
 * from a CoreComponent found by reflection on the application object. The presenter is attached
 * once the content layout is set, told about every resume, and detached when the content is
 * destroyed. The activity gives the presenter the showcase view's primary-button clicks as an
 * Observable and runs a rise-and-scale animation on an image when asked. A long press on one view
 * opens the rewards screen instead.
 */
package com.talmetec.core.ui.showcase.rewards

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnticipateOvershootInterpolator
import android.widget.ImageView
import app.shared.common.extensions.view.findView
import app.shared.resources.DimenIds
import app.shared.resources.LayoutIds
import app.shared.resources.ViewIds
import app.models.findActivity
import melnorex.ActivityModule
import com.talmetec.core.domain.dagger.CoreComponent
import com.talmetec.core.ui.base.BaseActivity
import com.talmetec.core.ui.base.ScreenConfig
import com.talmetec.core.ui.base.transition.ActionBarHost
import com.talmetec.core.ui.base.actionbar.NavigationHelper
import com.talmetec.core.ui.showcase.ShowcaseView
import io.reactivex.Observable
import javax.inject.Inject

class ShowcaseAppStartActivity : BaseActivity(), ShowcaseAppStartView, ActionBarHost {

    /**
     * Declared lateinit, so injectDependencies must run before onCreateContent or onResume reads
     * it; otherwise the read throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: ShowcasePresenter

    companion object Launcher {
        fun createIntent(context: Context): Intent = Intent(context, ShowcaseAppStartActivity::class.java)
    }

    override fun onResume() {
        super.onResume()
        presenter.onViewResumed()
    }

    override fun getToolbarConfig(): ScreenConfig = ScreenConfig.ToolbarStyle

    override fun injectDependencies() {
        val context = applicationContext
        // The application exposes the core component through a getter named after its type
        val getterName = "get" + CoreComponent::class.java.simpleName
        // Every failure becomes an IllegalStateException that keeps the original cause: a missing
        // method, an invocation error, or a result that is not a CoreComponent
        // (ClassCastException).
        val coreComponent = try {
            context.javaClass.getMethod(getterName).invoke(context) as CoreComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        coreComponent.plus(ActivityModule(this.findActivity())).inject(this)
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(LayoutIds.activity_showcase_app_start)
        // Attached only after setContentView, so presenter calls such as animateMeerkatImage or
        // getPrimaryButtonClick2 can find the inflated views.
        presenter.attachView(this)

        // Returning true consumes the long press, so no ordinary click is delivered after it.
        findView(ViewIds.longPressView).setOnLongClickListener {
            RewardsNavigator.launch(this)
            true
        }
    }

    override fun onDestroyContent() {
        presenter.detachView()
    }

    /**
     * Looks the view up on each call, so it only works once the content layout has been set.
     */
    override fun getPrimaryButtonClick2(): Observable<Unit> = findViewById<ShowcaseView>(ViewIds.showcaseView).primaryButtonClick

    override fun animateMeerkatImage() {
        val meerkatImage = findViewById<ImageView>(ViewIds.meerkatImage)
        // Starts the image shifted by the dimension. For example, 40px places it 40px below its
        // rest position before it animates.
        meerkatImage.translationY = resources.getDimension(DimenIds.meerkat_translation_y)

        // With a single target value, the animator runs from the current translationY, set just
        // above, back to 0.
        val animator = ObjectAnimator.ofFloat(meerkatImage, "translationY", 0f)
        val animatorScaleX = ObjectAnimator.ofFloat(meerkatImage, View.SCALE_X, 0.9f, 1f)
        val animatorScaleY = ObjectAnimator.ofFloat(meerkatImage, View.SCALE_Y, 0.9f, 1f)

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animator, animatorScaleX, animatorScaleY)
        // A tension of 1.5 makes the image dip slightly first, then overshoot before settling,
        // across the 1.5 s set on the next line.
        animatorSet.setInterpolator(AnticipateOvershootInterpolator(1.5f))
        animatorSet.duration = 1500L
        animatorSet.start()
    }

    override fun getActionBarConfig(): ActionBarHost.Config = NavigationHelper.createConfig(this)
}
