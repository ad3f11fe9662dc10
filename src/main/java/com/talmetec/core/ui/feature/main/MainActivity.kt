/*
 * Hosts the main screen: a Compose bottom bar with a fixed Home tab at position 0, followed by one
 * tab per shortcut from the injected navigation registry, above a navigation host fragment whose
 * graph is swapped when a tab is chosen. Screens are addressed by a string id, either "HOME" or a
 * shortcut's productId, carried in an intent extra. handleIntent and navigateToScreen turn that id
 * into a tab position, and selectTab stores the position in Compose state and sets the matching
 * graph. setupContentView must inject before initScreen runs, because tabs is built lazily from
 * the injected holder.
 */
package com.talmetec.core.ui.feature.main

import melnorex.ActivityModule
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.base.BaseActivity
import view.binding.ViewBindingDelegates
import ui.bottomnav.BottomNavigationBar
import app.chip.UiComponents
import com.talmetec.core.databinding.ActivityMainBinding
import com.talmetec.core.domain.dagger.CoreComponent
import androidx.compose.material.MaterialTheme
import androidx.activity.enableEdgeToEdge
import javax.inject.Inject
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import app.models.findActivity
import navigation2.AppNavigation
import app.navigation2.CoreNavigator
import resources.R
import statusbar.StatusBarColor
import theme.MeerkatAppTheme
import timber.log.Timber
import bottomnav.tracking.BottomNavTracker
import transition.Transition
import app.core.wiring.UiContractsHolder

class MainActivity : BaseActivity(), Transition {

    @Inject
    internal lateinit var navBarAnalytics: BottomNavTracker

    @Inject
    internal lateinit var navigator: CoreNavigator

    @Inject
    internal lateinit var uiContractCollectionProvider: UiContractsHolder

    /**
     * Selected position held as Compose state, so the bottom bar recomposes when selectTab changes
     * it; 0 is Home and any n above 0 means tabs[n - 1].
     */
    private val selectedTabState = mutableStateOf(0)
    private val binding: ActivityMainBinding by ViewBindingDelegates.viewBinding { ActivityMainBinding.inflate(layoutInflater) }
    /**
     * Lazy, so it is first built after injection; an index into this list is a tab position minus
     * one.
     */
    private val tabs by lazy { uiContractCollectionProvider.registry.appNavigation.createShortcuts(this) }

    /**
     * Flattened name of this activity's own component, compared in startActivityForResult to catch
     * intents that target this screen.
     */
    private val homeComponentName by lazy { ComponentName(this, javaClass).flattenToString() }
    /**
     * Home is never protected; otherwise this reads the flag of the shortcut behind the selected
     * tab, e.g. tab 2 reads tabs[1].
     */
    val currentTabIsSecurityProtected: Boolean
        get() = if (selectedTab == 0) {
            false
        } else {
            tabs[selectedTab - 1].isSecurityProtected
        }

    override fun setupContentView() {
        // Inject dependencies; the application exposes the core component through a getter named after its type
        val applicationContext = applicationContext
        // Resolves to getCoreComponent, looked up by reflection on the application class; any
        // failure, such as a missing method or a result of the wrong type, becomes an
        // IllegalStateException naming the getter.
        val getterName = "get" + CoreComponent::class.java.simpleName
        val coreComponent = try {
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as CoreComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        coreComponent
            .mainActivityComponent(ActivityModule(findActivity()))
            .inject(this)
    }

    override fun initScreen(savedInstanceState: Bundle?) {
        setContentView(binding.footerLayout)
        enableEdgeToEdge()

        // After recreation, the saved int position is turned back into a screen id and written
        // into the intent, so handleIntent restores that tab the same way it handles a fresh
        // launch.
        savedInstanceState?.getInt(STATE_PARAM)?.let { position ->
            intent.putExtra(STATE_PARAM, getScreenIdAt(position))
        }
        handleIntent(intent)
        composeBottomNavigation()
    }

    private fun composeBottomNavigation() {
        // Composable BottomNavigation
        binding.headerView.setContent {
            val bottomNavigationItems = getBottomNavigationItems()

            MeerkatAppTheme(
                statusBarColor = StatusBarColor.CustomColor { MaterialTheme.colors.primary },
            ) {
                UiComponents.snackbarMessages.Content(
                    items = bottomNavigationItems,
                    defaultIndex = selectedTab,
                    onClick = { position ->
                        if (position == 0) {
                            // Home selected
                            navigator.openChangeEmailOrPassword()
                            // The analytics name comes from the tab that was selected at click
                            // time, not the tab that was clicked.
                            navBarAnalytics.trackBottomNavClick(getAnalyticsScreenName(selectedTab))
                        } else {
                            navBarAnalytics.trackBottomNavProductClick(
                                fromScreenName = getAnalyticsScreenName(selectedTab),
                                productName = getTabLabel(position - 1)
                            )
                            selectTab(position, null)
                        }
                        handleBackPress()
                    },
                )
            }
        }
    }

    @Composable
    private fun getBottomNavigationItems(): PersistentList<BottomNavigationBar.BottomNavigationItem> {
        val bottomNavigationItems =
            persistentListOf(
                BottomNavigationBar.BottomNavigationItem(
                    position = 0,
                    label = R.string.home,
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_home),
                    contentDescription = "Home tab",
                ),
            ).addAll(
                this@MainActivity.tabs
                    .withIndex()
                    .filter { it.value.drawable != null }
                    .map { (index: Int, componentItem: AppNavigation.Shortcut) ->
                        val label = stringResource(componentItem.label)
                        // Position keeps the shortcut's index in tabs plus one even when earlier
                        // shortcuts without a drawable are filtered out, so positions still line
                        // up with selectTab and tabs lookups; e.g. if tabs[0] has no icon, tabs[1]
                        // appears with position 2.
                        BottomNavigationBar.BottomNavigationItem(
                            position = index + 1,
                            label = componentItem.label,
                            imageVector = ImageVector.vectorResource(id = componentItem.drawable!!),
                            contentDescription = "$label tab",
                        )
                    },
            )

        return bottomNavigationItems
    }

    /**
     * After the default handling, the result is forwarded to each fragment currently held by the
     * support fragment manager.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragments = supportFragmentManager.fragments
        for (fragment in fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // Enabled dispatcher callbacks take priority; the tab fallback applies only when none is
        // registered.
        if (!onBackPressedDispatcher.hasEnabledCallbacks()) {
            // Return to the home tab, or finish when it is already selected
            if (selectedTab == 0) {
                finish()
            } else {
                selectTab(0, bundleOf(STATE_PARAM to "HOME"))
            }
        } else {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent, so later reads of intent, and a restore after recreation,
        // see the new screen id.
        setIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        navigateToScreen(intent.getStateParam(), intent.extras)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STATE_PARAM, selectedTab)
    }

    /**
     * An intent aimed at this activity itself is not started. Its screen id and extras switch the
     * tab in place, so no second instance is launched; any other intent takes the normal path.
     */
    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        val component = intent.component
        if (component != null && component.flattenToString() == homeComponentName) {
            navigateToScreen(intent.getStateParam(), intent.extras)
        } else {
            super.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * The first shortcut with a matching productId wins; a null or unknown id only logs a warning
     * and leaves the current tab unchanged.
     */
    private fun navigateToScreen(screenId: String?, args: Bundle?) {
        if (screenId == "HOME") {
            selectTab(0, args)
        } else {
            tabs.forEachIndexed { index, productTabHost ->
                if (productTabHost.productId == screenId) {
                    selectTab(index + 1, args)
                    return
                }
            }
            Timber.w("Unexpected screen id: $screenId")
        }
    }

    private var selectedTab: Int
        get() = selectedTabState.value
        private set(value) {
            selectedTabState.value = value
        }

    private val navController: NavController
        get() {
            val fragment = supportFragmentManager
                .findFragmentById(R.id.hostNavFragment) as NavHostFragment
            return fragment.navController
        }

    /**
     * setGraph replaces the graph and its back stack, so each switch starts the chosen tab fresh
     * at its start destination, with args passed as that destination's arguments.
     */
    private fun selectTab(position: Int, args: Bundle?) {
        selectedTab = position
        navController.apply {
            restoreState(Bundle())

            if (position == 0) {
                // Home
                setGraph(R.navigation.home, args)
            } else {
                setGraph(
                    navInflater.inflate(tabs[position - 1].graphId),
                    args,
                )
            }
        }
    }

    /**
     * Reverse of navigateToScreen's mapping; it is used to turn the saved position back into a
     * screen id.
     */
    private fun getScreenIdAt(position: Int): String {
        return if (position == 0) {
            "HOME"
        } else {
            tabs[position - 1].productId
        }
    }

    /**
     * Takes an index into tabs, not a tab position. An out-of-range index logs an error and yields
     * an empty label instead of throwing.
     */
    private fun getTabLabel(position: Int): String {
        return try {
            getString(tabs[position].label)
        } catch (e: IndexOutOfBoundsException) {
            Timber.e("Unexpected product position: $position")
            ""
        }
    }

    private fun Intent.getStateParam() = getStringExtra(STATE_PARAM)

    /**
     * Builds the analytics name from the tab position, e.g. position 2 uses the label of tabs[1].
     */
    private fun getAnalyticsScreenName(position: Int): String {
        return when (position) {
            0 -> "MeerkatApp_Home"
            else -> "MeerkatApp_${getTabLabel(position - 1)}"
        }
    }

    companion object {
        /**
         * The same key carries a string screen id in intents but the int tab position in saved
         * state.
         */
        private const val STATE_PARAM = "com.talmetec.cinema.main.state"

        /**
         * screen should be "HOME" or a shortcut productId; any other value is logged and ignored
         * by navigateToScreen.
         */
        fun newIntent(context: Context, screen: String) =
            Intent(context, MainActivity::class.java).apply {
                putExtra(STATE_PARAM, screen)
            }
    }
}
