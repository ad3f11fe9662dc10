package app.screens

import android.os.Looper
import android.view.View
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.AppStartTest
import app.texts
import app.base.BaseApplication
import app.di.factories3.CompareUiContract
import app.di.factories3.HomeUiContract
import app.di12.HomeProductGridWidget
import com.talmetec.core.feature.tracking.ui.TrackingConsentFragment
import com.talmetec.core.ui.NavGraphActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import resources.R
import statusbar.StatusBarColor
import theme.MeerkatAppTheme

/** The consent and compare screens as the program opens them on the Application's graph, start-up marked complete. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.StartedApplication::class)
class CompareConsentScreensTest {
    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Start-up marks itself complete before these screens open. */
    @Before
    fun startUpComplete() {
        idle()
        app.lazyAppStateStore.get().markComplete()
    }

    private fun shown(activity: NavGraphActivity): Fragment? =
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            .childFragmentManager.primaryNavigationFragment

    /** The privacy settings, as the navigator's openSettings starts them: the settings graph in NavGraphActivity. */
    @Test
    fun privacySettings() {
        val intent = NavGraphActivity.createIntent(app, R.navigation.navgraph_settings, R.id.settingsSection, null)
        val activity = Robolectric.buildActivity(NavGraphActivity::class.java, intent).setup().get()
        idle()
        val texts = texts(activity.window.decorView)
        println("Privacy settings: ${shown(activity)?.javaClass?.simpleName} $texts")
        assertTrue(shown(activity) is TrackingConsentFragment)
        assertTrue("Accept all" in texts && "Save" in texts)
    }

    /** Shows a screen entry as its host screen does (in the app's theme) and lets its first load run. */
    private fun showIn(activity: FragmentActivity, content: @androidx.compose.runtime.Composable () -> Unit): List<String> {
        activity.setContent { MeerkatAppTheme(statusBarColor = StatusBarColor.ThemeColor) { content() } }
        repeat(20) { idle(); Thread.sleep(100) }
        idle()
        return texts(activity.window.decorView)
    }

    /** The home's product grid, as the home's contract builds it: its first load falls back to the built-in product feed. */
    @Test
    fun productGrid() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val grid = HomeUiContract().screenEntries(activity, "HOME").first()
        assertTrue(grid is HomeProductGridWidget)
        val texts = showIn(activity) { grid.show(Modifier) {} }
        println("Product grid: $texts")
        assertTrue("Car" in texts && "Travel" in texts)
    }

    /** The Compare tab's product list, as the compare contract builds it: the same fallback feed, as a list. */
    @Test
    fun productList() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val list = CompareUiContract().featureEntries(activity).single()
        val texts = showIn(activity) { list.show(Modifier) }
        println("Product list (${list.label}): $texts")
        assertTrue("Car" in texts && "Travel" in texts)
    }
}
