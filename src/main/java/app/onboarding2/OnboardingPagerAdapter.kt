/*
 * Builds the onboarding pager pages from one showcase layout and passes button taps to the
 * constructor's listener as OnboardingEvent values. instantiateItem inflates a binding, fills
 * title, body and image from resource ids chosen by the page at that position, and adds the root
 * to the container. It returns that same root as the page key, which isViewFromObject compares by
 * equality and destroyItem removes again. Only the last page gets a single primary button and
 * hides the brand view. On every page the primary button means next or finish, and the secondary
 * button means skip all.
 */
package app.onboarding2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.binding.ShowcaseLayoutBinding
import app.config4.DrawableResources
import app.config4.TextResIds
import com.talmetec.core.ui.showcase.ShowcaseView

/**
 * Gives the binding's showcase child a typed name for the calls below.
 */
private val ShowcaseLayoutBinding.showcaseView: ShowcaseView get() = showcase

class OnboardingPagerAdapter(private val clickListener: (OnboardingEvent) -> Unit) : PagerAdapter() {

    companion object {
        /**
         * Order here is the pager order, and getCount and the last-index check both depend on it.
         */
        private val pages = arrayOf(
            OnboardingPage.PAGE_1,
            OnboardingPage.PAGE_2,
            OnboardingPage.PAGE_3,
            OnboardingPage.PAGE_4
        )
    }

    override fun getCount() = pages.size

    override fun isViewFromObject(view: View, item: Any): Boolean {
        // instantiateItem returns the inflated root view as the key, so a page matches only its
        // own view.
        return view == item
    }

    override fun instantiateItem(container: ViewGroup, pos: Int): Any {
        // attachToParent is false because the root is added to the container explicitly below.
        val binding = ShowcaseLayoutBinding.inflate(LayoutInflater.from(container.context), container, false)
        when (pages[pos]) {
            OnboardingPage.PAGE_1 -> {
                binding.showcaseView.setShowcaseText(TextResIds.onboardingPage1Title, TextResIds.onboardingPage1Body)
                binding.image.setImageResource(DrawableResources.onboardingPage1Image)
            }
            OnboardingPage.PAGE_2 -> {
                binding.showcaseView.setShowcaseText(TextResIds.onboardingPage2Title, TextResIds.onboardingPage2Body)
                binding.image.setImageResource(DrawableResources.onboardingPage2Image)
            }
            OnboardingPage.PAGE_3 -> {
                binding.showcaseView.setShowcaseText(TextResIds.onboardingPage3Title, TextResIds.onboardingPage3Body)
                binding.image.setImageResource(DrawableResources.onboardingPage3Image)
            }
            OnboardingPage.PAGE_4 -> {
                binding.showcaseView.setShowcaseText(TextResIds.onboardingPage4Title, TextResIds.onboardingPage4Body)
                binding.image.setImageResource(DrawableResources.onboardingPage4Image)
                // The final page swaps to a single labelled primary button, so it has no skip
                // action.
                binding.showcaseView.setSinglePrimaryButton(container.context.getString(TextResIds.onboardingLetsGoButton))
                binding.showcaseView.hideBrandView()
            }
        }
        // Sets a tag string on each showcase part, always the same seven strings whatever the
        // page.
        binding.showcaseView.setViewTags(
            container.context.getString(TextResIds.onboardingViewArchImage),
            container.context.getString(TextResIds.onboardingViewImage),
            container.context.getString(TextResIds.onboardingViewTitle),
            container.context.getString(TextResIds.onboardingViewBody),
            container.context.getString(TextResIds.onboardingViewPrimaryButton),
            container.context.getString(TextResIds.onboardingViewSecondaryButton),
            container.context.getString(TextResIds.onboardingViewBrandView)
        )
        // The page image is shown through binding.image, so the showcase's own image is hidden.
        binding.showcaseView.setImageVisibility(visible = false)

        binding.showcaseView.primaryButtonClick.subscribe {
            // With four pages the last index is 3: a tap on pos 3 gives FinishClick, while pos 1
            // gives NextClick(1).
            val event = when(pos) {
                pages.lastIndex -> OnboardingEvent.FinishClick
                else -> OnboardingEvent.NextClick(pos)
            }
            clickListener.invoke(event)
        }
        binding.showcaseView.secondaryButtonClick.subscribe {
            clickListener.invoke(OnboardingEvent.SkipAllClicked(pos))
        }

        // Adding the view here is required by PagerAdapter; destroyItem undoes it.
        container.addView(binding.root)

        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        // Only View keys are removed, matching what instantiateItem returns.
        if (item is View) {
            container.removeView(item)
        }
    }

    /**
     * Resolves both string resources through the view's own context before setting them.
     */
    private fun ShowcaseView.setShowcaseText(title: Int, body: Int) {
        val ctx = this@setShowcaseText.context
        this@setShowcaseText.setTitleText(ctx.getString(title))
        this@setShowcaseText.setBodyText(ctx.getString(body))
    }
}
