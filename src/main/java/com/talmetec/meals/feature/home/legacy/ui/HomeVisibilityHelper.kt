package com.talmetec.meals.feature.home.legacy.ui

import androidx.viewpager2.widget.ViewPager2
import app.binding.ViewMealsHomeRestaurantsBinding as MealsHomeBinding
import com.talmetec.meals.ui.common.model.main.ServiceType
import viewtext.setGone
import viewtext.setVisible

/**
 * Shows the loading state - hides all content, shows progress indicator.
 */
fun MealsHomeBinding.showLoading() {
    // Each state function sets the same six views, so calling any of them replaces the previous
    // state without leftovers.
    header.root.setGone()
    list.setGone()
    container.setGone()
    fab.setGone()
    scrollContent.root.setGone()
    progress.setVisible()
}

/**
 * Shows the location not found state - shows the location not found view, hides everything else.
 */
fun MealsHomeBinding.showLocationNotFound() {
    header.root.setVisible()
    list.setGone()
    container.setGone()
    fab.setGone()
    scrollContent.root.setGone()
    progress.setGone()
}

/**
 * Shows the no restaurants found state - shows the no restaurants view, hides map/list.
 */
fun MealsHomeBinding.showNoRestaurants() {
    scrollContent.root.setVisible()
    fab.setGone()
    container.setGone()
    list.setGone()
    header.root.setGone()
    progress.setGone()
}

/**
 * Shows the list view state - shows list and FAB, hides map.
 */
fun MealsHomeBinding.showList() {
    list.setVisible()
    container.setGone()
    fab.setVisible()
    scrollContent.root.setGone()
    header.root.setGone()
    progress.setGone()
}

/**
 * Shows the map view state - shows map container and carousel, hides list, banner and FAB.
 */
fun MealsHomeBinding.showMap() {
    list.setGone()
    // Only the map state touches emptyText and pager; the other states leave
    // them as they were.
    emptyText.setGone()
    container.setVisible()
    pager.setVisible()
    fab.setGone()
    scrollContent.root.setGone()
    header.root.setGone()
    progress.setGone()
}

/**
 * Scrolls ViewPager2 to a position after a delay.
 */
fun ViewPager2.smoothScrollToPosition(
    position: Int,
    smoothScroll: Boolean = true,
    delayDuration: Long = 100
) {
    // Queued rather than immediate: the page changes delayDuration ms later (100 by default), so
    // currentItem still reads the old page right after this call.
    postDelayed({
        setCurrentItem(position, smoothScroll)
    }, delayDuration)
}

/**
 * Maps ServiceType to its integer code.
 */
fun ServiceType.toCode(): Int = when (this) {
    // Only DINE_OUT has a code; any other ServiceType throws, so callers must filter first.
    ServiceType.DINE_OUT -> 0
    else -> throw IllegalArgumentException()
}
