package com.talmetec.money.feature.onboarding.ui

import androidx.viewpager.widget.ViewPager

/**
 * Posted by showPages so the call runs once the pager has laid out its pages.
 */
internal class ScrollStateRunnable(
    private val listener: ViewPager.OnPageChangeListener
) : Runnable {

    override fun run() {
        // Reports an idle scroll state so the
        // animation of the current page is started
        listener.onPageScrollStateChanged(
            ViewPager.SCROLL_STATE_IDLE
        )
    }
}
