/*
 * Builds each onboarding page by inflating one layout and filling its greeting, title, body and
 * button from the item at that position. ViewPager uses the page view itself as its key object.
 * That is why isViewFromObject compares identity and destroyItem removes the view directly. What a
 * button tap means is left to onNextClick.
 */
package com.talmetec.money.feature.onboarding.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.talmetec.money.R
import com.talmetec.money.content.onboarding.model.OfferInfo

/**
 * The onboarding pages; the first greets the customer by name when there is one. Each page's
 * button reports its page and the last page's index.
 */
internal class OnboardingPagerAdapter(
    private val customerName: String?,
    private val items: List<OfferInfo>,
    private val onNextClick: (page: Int, lastPageIndex: Int) -> Unit
) : PagerAdapter() {

    override fun getCount(): Int = items.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = LayoutInflater.from(container.context).inflate(R.layout.money_onboarding_page, container, false)
        val item = items[position]
        page.findViewById<TextView>(R.id.moneyOnboardingGreeting).apply {
            text = customerName.orEmpty()
            // Example: with a name, page 0 shows it and pages 1 and 2 hide the greeting; with
            // null, every page hides it.
            visibility = if (position == 0 && customerName != null) View.VISIBLE else View.GONE
        }
        page.findViewById<TextView>(R.id.moneyOnboardingTitle).text = item.title
        page.findViewById<TextView>(R.id.moneyOnboardingBody).text = item.body
        // With three items every button passes lastPageIndex 2, so the callback can spot the final
        // page by page == 2.
        page.findViewById<Button>(R.id.moneyOnboardingNext).setOnClickListener { onNextClick(position, items.size - 1) }
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
