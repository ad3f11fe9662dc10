/*
 * Hosts the reward member flow in a single fragment container below a logo toolbar. The injected
 * presenter is attached on create and detached on destroy. It picks the step to show by calling
 * showMelneRel, showDinersCountForm or showMemberCard. Each of these swaps its fragment in through
 * replaceFragment, passing the tag of the step it is expected to follow. The activity also serves
 * as Listener for two of those fragments and returns the toolbar from provideToolbar.
 */
package com.talmetec.meals.ui.feature.reward.member

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.talmetec.common.domain.models.location.GeoLocation
import melnorex.ActivityModule
import com.talmetec.core.ui.navigation.transition.ActionBarHost
import com.talmetec.core.ui.widget.CentredToolbar
import com.talmetec.meals.R
import com.talmetec.meals.base.MealsBaseActivity
import com.talmetec.meals.domain.dagger.MealsComponent
import com.talmetec.meals.ui.feature.reward.member.card.MemberCardFragment
import com.talmetec.meals.ui.feature.reward.member.diners.ValdeNoFormFragment
import com.talmetec.meals.ui.feature.reward.member.selector.MelneRelFragment
import com.talmetec.meals.ui.feature.search.Brand
import javax.inject.Inject

class MealsRewardMemberActivity : MealsBaseActivity(), MealsRewardMemberView,
    MelneRelFragment.Listener,
    ValdeNoFormFragment.Listener,
    RestaurantView,
    ActionBarHost {

    @Inject
    lateinit var presenter: MealsRewardMemberPresenter

    private lateinit var toolbar: CentredToolbar

    override fun onCreateActivity(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_meals_reward_member)
        // The toolbar is assigned before the presenter attaches, so the lateinit field already has
        // a value if provideToolbar is reached once the presenter starts.
        setupToolbar()
        attachPresenter()
    }

    override fun transitionType(): ActionBarHost.TransitionType {
        return ActionBarHost.TransitionType.SLIDE_OVER_FROM_BOTTOM
    }

    override fun provideToolbar(): CentredToolbar {
        return toolbar
    }

    override fun onDestroyActivity() {
        presenter.detachView()
    }

    override fun inject(component: MealsComponent, coreFeatureModule: ActivityModule) {
        component.rewardMemberComponent(coreFeatureModule).inject(this)
    }

    /**
     * The tags chain the steps: the card follows the diners form, which in turn follows
     * MelneRelFragment. These strings must match the entering tags used in the other show methods.
     */
    override fun showMemberCard(dinersCount: Int, restaurantId: String?, brand: Brand?) {
        showFragment(
            MemberCardFragment.newInstance(dinersCount, restaurantId, brand),
            "MemberCardFragment",
            "ValdeNoFormFragment"
        )
    }

    override fun showDinersCountForm(restaurantId: String?, brand: Brand?) {
        showFragment(
            ValdeNoFormFragment.newInstance(restaurantId, brand),
            "ValdeNoFormFragment",
            "MelneRelFragment"
        )
    }

    /**
     * No exiting tag is passed, because this is the first step of the chain.
     */
    override fun showMelneRel(location: GeoLocation) {
        showFragment(
            MelneRelFragment.newInstance(location),
            "MelneRelFragment"
        )
    }

    private fun attachPresenter() {
        presenter.attachView(this)
    }

    private fun setupToolbar() {
        toolbar = findViewById(R.id.toolbar)
        toolbar.setTitleImage(R.drawable.meals_toolbar_logo)
        setSupportActionBar(toolbar)
    }

    /**
     * exitingFragmentTag defaults to null for a step that has no predecessor; all arguments are
     * forwarded unchanged together with the fixed fragment_container id.
     */
    private fun showFragment(enteringFragment: Fragment, enteringFragmentTag: String, exitingFragmentTag: String? = null) {
        replaceFragment(supportFragmentManager, R.id.fragment_container, enteringFragment, enteringFragmentTag, exitingFragmentTag)
    }

    companion object {

        fun createIntent(context: Context): Intent {
            return Intent(context, MealsRewardMemberActivity::class.java)
        }
    }
}
