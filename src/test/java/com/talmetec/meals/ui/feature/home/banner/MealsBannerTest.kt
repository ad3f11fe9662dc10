/*
 * Renders MealsBanner through a sequence of MealsViewState values and checks its visibility, text
 * and icon rotation. ShadowLooper advances the main looper so delayed work can run. The second
 * test places the banner in an activity's content view before rendering. The third compares the
 * icon's rotation before and after extra looper time.
 */
package com.talmetec.meals.ui.feature.home.banner

import android.app.Activity
import android.view.View
import android.widget.TextView
import app.config4.TextResIds
import app.di.controller.MealsViewState
import com.talmetec.meals.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The meals banner starts hidden, shows the signed-out message and hides once meals are available. */
@RunWith(RobolectricTestRunner::class)
class MealsBannerTest {
    @Test
    fun showsTheSignedOutMessageThenHides() {
        val banner = MealsBanner(RuntimeEnvironment.getApplication())
        assertEquals(View.GONE, banner.visibility)

        banner.render(MealsViewState.NOT_SIGNED_IN)
        assertEquals(View.VISIBLE, banner.visibility)
        // The expected text is resolved from TextResIds through the banner's own context.
        assertEquals(banner.context.getString(TextResIds.notSignedInMessage), banner.findViewById<TextView>(R.id.banner_text).text.toString())
        assertEquals(View.VISIBLE, banner.findViewById<View>(R.id.banner_icon).visibility)

        banner.render(MealsViewState.MEALS_AVAILABLE)
        assertEquals(View.GONE, banner.visibility)
    }

    @Test
    fun staysHiddenWhenMealsAreAvailableBeforeTheUpdatingMessageShows() {
        val activity = Robolectric.setupActivity(Activity::class.java)
        val banner = MealsBanner(activity).also { activity.setContentView(it) }
        banner.render(MealsViewState.RESTAURANTS_UPDATING)
        banner.render(MealsViewState.MEALS_AVAILABLE)
        // Three seconds of main looper time gives any delayed updating message its chance to run.
        // The banner must still be hidden afterwards.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals(View.GONE, banner.visibility)
    }

    @Test
    fun stopsTheIconRotationOnceUpdatingEnds() {
        val banner = MealsBanner(RuntimeEnvironment.getApplication())
        banner.render(MealsViewState.RESTAURANTS_UPDATING)
        val icon = banner.findViewById<View>(R.id.banner_icon)
        banner.render(MealsViewState.MEALS_AVAILABLE)
        val angle = icon.rotation
        // 300 ms of looper time would move a running rotation, so an unchanged angle shows the
        // rotation has stopped.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        assertEquals(angle, icon.rotation)
    }
}
