/*
 * Shows the "how to" screen for a reward tied to one product id. setupContentView fetches the core
 * component from the application by reflection and injects the navigator and presenter. initScreen
 * inflates the layout, adds the close menu, reads the id extra and passes this activity to the
 * presenter as its view. The presenter is assigned only by that injection, so setupContentView
 * must run before initScreen or releaseResources use it.
 */
package com.talmetec.core.ui.feature.reward.rewardhowto

import melnorex.ActivityModule
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import app.base.BaseActivity
import com.talmetec.core.R
import com.talmetec.core.domain.dagger.CoreComponent
import com.talmetec.core.ui.widget.CentredToolbar
import app.di.core.itemClicksMappedTo
import app.rewards.howto.RewardDetailsHowToDefinition as RewardHowToDefinition
import app.rewards.howto.RewardHowToPresenter
import app.rewards.howto.RewardHowToView
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.models.findActivity
import app.navigation2.CoreNavigator
import transition.Transition
import ui.ViewClicks.clicksById

class RewardHowToActivity :
    BaseActivity(),
    Transition,
    RewardHowToView {

    @Inject
    lateinit var navigator: CoreNavigator

    @Inject
    lateinit var presenter: RewardHowToPresenter

    private lateinit var toolbar: CentredToolbar

    override fun setupContentView() {
        // The application exposes the core component through a getter named after it
        val getterName = "get" + CoreComponent::class.java.simpleName
        // Finds a public no-argument getter named get plus the CoreComponent class name on the
        // application context's class. A missing method, a failing getter or a result of the wrong
        // type all become an IllegalStateException that keeps the cause.
        val coreComponent = try {
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as CoreComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        coreComponent
            .rewardHowToSubcomponent(ActivityModule(this.findActivity()))
            .inject(this)
    }

    override fun initScreen(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_reward_how_to)
        toolbar = findViewById(R.id.toolbar)
        toolbar.inflateMenu(R.menu.menu_close)
        // A missing "id" extra gives -1, which is passed on unchanged. The key must match the one
        // written by createIntent.
        val productId = intent.getIntExtra("id", -1)
        presenter.loadDefinition(this, productId)
    }

    override fun releaseResources() {
        presenter.detach2()
    }

    override val transition get() = Transition.TransitionType.SLIDE_OVER_FROM_BOTTOM

    /**
     * Emits Unit for taps on the close menu item. throttleFirst keeps the first tap and drops the
     * rest within 400 ms, so taps at 0, 150 and 450 ms emit at 0 and 450. The toolbar is only set
     * in initScreen, so reading this earlier throws.
     */
    override val dismissClicks get() =
        toolbar
            .itemClicksMappedTo(R.id.close, Unit)
            .throttleFirst(400, TimeUnit.MILLISECONDS)

    /**
     * Maps each button click to Unit and throttles with the same 400 ms window as dismissClicks.
     */
    override val buttonClicks: Observable<Unit> get() =
        clicksById(this, R.id.rewards_how_to_button)
            .map { Unit }
            .throttleFirst(400, TimeUnit.MILLISECONDS)

    /**
     * Each call looks up every view again by id. The image field is passed to setImageResource, so
     * it must be a drawable resource id.
     */
    override fun showDefinition(viewModel: RewardHowToDefinition) {
        findViewById<TextView>(R.id.rewards_how_to_text_primary).setText(viewModel.firstMessage)
        findViewById<TextView>(R.id.rewards_how_to_text_secondary).setText(viewModel.secondMessage)
        findViewById<ImageView>(R.id.rewards_how_to_image).setImageResource(viewModel.image)
        findViewById<TextView>(R.id.rewards_how_to_button).setText(viewModel.buttonText)
    }

    companion object {
        fun createIntent(context: Context, productId: Int): Intent {
            val intent = Intent(context, RewardHowToActivity::class.java)
            intent.putExtra("id", productId)
            return intent
        }
    }
}
