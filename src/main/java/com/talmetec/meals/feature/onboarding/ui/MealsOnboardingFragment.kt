/*
 * Hosts an onboarding pager whose page changes, adapter clicks and back presses are all pushed as
 * events into one subject that the presenter reads through events(). The presenter answers by
 * calling render, which builds the pager on Initial and moves it one page forward or back on Next
 * and Previous. The presenter is attached once the view exists and detached before it is
 * destroyed. Injection resolves the component reflectively from the application object.
 */
package com.talmetec.meals.feature.onboarding.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import melnorex.ActivityModule
import melnorex.FragmentModule
import meals.navigation.MealsComponentFragment
import com.talmetec.meals.domain.dagger.MealsComponent
import databinding.FragmentMealsOnboardingBinding
import design.R
import io.reactivex.Observable
import javax.inject.Inject
import app.onboarding2.OnboardingEvent as ViewEvent
import app.onboarding2.OnboardingPagerAdapter
import app.onboarding2.OnboardingPresenter
import app.onboarding2.OnboardingView
import app.onboarding2.OnboardingViewState
import io.reactivex.subjects.PublishSubject as EventSubject
import app.di.core.applyStatusBarColor
import view.binding.ViewBindingDelegates

class MealsOnboardingFragment : MealsComponentFragment(), OnboardingView {

    /**
     * Built from the fragment's own layoutInflater, so onCreateView returns its root without
     * attaching to the container.
     */
    private val binding: FragmentMealsOnboardingBinding by ViewBindingDelegates.viewBinding {
        FragmentMealsOnboardingBinding.inflate(layoutInflater)
    }
    /**
     * A PublishSubject keeps nothing, so an event sent before the presenter subscribes is lost.
     */
    private val events = EventSubject.create<ViewEvent>()

    @Inject
    lateinit var presenter: OnboardingPresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setStatusBarColor(requireActivity())
        // Attaching here, after onCreateView, lets render reach the binding's pager.
        presenter.attach2(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onDestroyView() {
        // Detach runs before super so the presenter stops rendering while the view still exists.
        presenter.detach2()
        super.onDestroyView()
    }

    override fun render(viewState: OnboardingViewState) {
        when (viewState) {
            OnboardingViewState.Initial -> setupPager()
            OnboardingViewState.Next -> binding.pager.currentItem = binding.pager.currentItem + 1
            // Going back from the first page dismisses instead: on item 2 the pager moves to 1,
            // while on item 0 a DismissClick is sent.
            OnboardingViewState.Previous -> if (binding.pager.currentItem != 0) {
                binding.pager.currentItem = binding.pager.currentItem - 1
            } else {
                events.onNext(ViewEvent.DismissClick)
            }
        }
    }

    /**
     * The result of addCallback is returned, but render ignores it. Each Initial render adds
     * another page listener and back callback.
     */
    fun setupPager(): OnBackPressedCallback = with(binding) {
        pager.adapter = OnboardingPagerAdapter(events::onNext)

        object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                events.onNext(ViewEvent.PageSelected(position))
            }
        }.also { pageChangeListener ->
            pager.addOnPageChangeListener(pageChangeListener)
            // ViewPager does not report its initial page as selected, so page 0 is reported by
            // hand. Posting defers this until after the pending layout pass.
            pager.post { pageChangeListener.onPageSelected(0) }
        }

        // Tied to viewLifecycleOwner, so the callback is removed with the view. While registered,
        // it takes back presses from the activity's default handling.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            events.onNext(ViewEvent.BackClick(pager.currentItem))
        }
    }

    override fun events(): Observable<ViewEvent> = events

    override fun inject(component: MealsComponent, coreFeatureModule: ActivityModule) {
        // The application exposes the component through a "get<ComponentName>" accessor
        val applicationContext = requireContext().applicationContext
        // For example, this gives "getMealsComponent", which is looked up as a public no-argument
        // method.
        val getterName = "get" + MealsComponent::class.java.simpleName
        val mealsComponent = try {
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as MealsComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        // The component found reflectively is used, not the one passed in.
        mealsComponent.createProfileSubcomponent(FragmentModule(this))
            .inject(this)
    }

    private fun setStatusBarColor(activity: FragmentActivity) {
        activity.applyStatusBarColor(ContextCompat.getColor(activity, R.color.status_bar))
    }
}
