package app.screens

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.AppStartTest
import app.base.BaseApplication
import com.talmetec.core.ui.feature.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import resources.R

/** MainActivity as the program opens it once start-up is complete: Home first, then each tab of its bar. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.StartedApplication::class)
class MainTabsTest {
    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication

    private fun open(): MainActivity {
        app.lazyAppStateStore.get().markComplete()
        return Robolectric.buildActivity(MainActivity::class.java, MainActivity.newIntent(app, "HOME")).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun roots(view: View): List<RootForTest> = when (view) {
        is RootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    private fun texts(view: View): List<String> = when {
        view is RootForTest -> nodes(view.semanticsOwner.unmergedRootSemanticsNode).flatMap {
            it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } +
                it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        }
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }.filter { it.isNotBlank() }

    /** The bar's item whose icon is described "[label] tab": the click action is on the item, the icon's parent. */
    private fun clickTab(activity: MainActivity, label: String) {
        val icon = roots(activity.window.decorView).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .first { label + " tab" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        val item = generateSequence(icon) { it.parent }.first { SemanticsActions.OnClick in it.config }
        item.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun shown(activity: MainActivity): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.hostNavFragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    private fun report(name: String, activity: MainActivity): Fragment? = shown(activity).also {
        println("$name: ${it?.javaClass?.simpleName} ${texts(activity.window.decorView)}")
    }

    @Test
    fun opensOnHome() {
        val activity = open()
        assertEquals("HomeFragment", report("Home", activity)?.javaClass?.simpleName)
    }

    @Test
    fun rewardsTab() {
        val activity = open()
        clickTab(activity, "Rewards")
        assertEquals("RewardsHomeFragment", report("Rewards", activity)?.javaClass?.simpleName)
    }

    @Test
    fun compareTab() {
        val activity = open()
        clickTab(activity, "Compare")
        assertEquals("CompareHomeFragment", report("Compare", activity)?.javaClass?.simpleName)
    }

    @Test
    fun accountTab() {
        val activity = open()
        clickTab(activity, "Account")
        assertEquals("AccountFragment", report("Account", activity)?.javaClass?.simpleName)
    }
}
