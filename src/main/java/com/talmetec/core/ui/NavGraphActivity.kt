package com.talmetec.core.ui

import melnorex.ActivityModule
import app.models.findActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.base.BaseActivity
import app.base.SecurityState
import app.base.SecurityStateProvider
import com.talmetec.core.domain.dagger.CoreComponent
import app.config.LayoutIds
import app.config.ViewIds
import javax.inject.Inject
import timber.log.Timber
import app.core.wiring.UiContractsHolder as UiContractCollectionProvider
import com.talmetec.core.domain.util.BundleUtils

/**
 * Hosts a navigation graph whose id and start destination
 * are passed in as intent extras.
 */
class NavGraphActivity : BaseActivity(), FragmentManager.OnBackStackChangedListener {

    /**
     * Both extra keys are private to this class, so createIntent is the only way to supply a valid
     * graph id and start destination.
     */
    companion object {

        private const val EXTRA_GRAPH_ID = "EXTRA_GRAPH_ID"
        private const val EXTRA_START_DESTINATION = "EXTRA_START_DESTINATION"

        /**
         * @param context Context to use
         * @param graphId Specify which graphId to use in activity
         * @param startDestination Specify the screen (by id) that you'd
         * want to navigate to as soon as graph loads up
         * @param bundle Provides the nav controller with
         * any data (arguments) that'd be passed to activity
         */
        fun createIntent(
            context: Context,
            graphId: Int,
            startDestination: Int,
            bundle: Bundle?
        ): Intent {

            val intent = Intent(
                /* packageContext = */ context,
                /* cls = */NavGraphActivity::class.java
            )

            intent.putExtra(EXTRA_GRAPH_ID, graphId)
            intent.putExtra(EXTRA_START_DESTINATION, startDestination)

            if(bundle != null){
                // putExtras merges every key of bundle into the intent, so a key named
                // EXTRA_GRAPH_ID or EXTRA_START_DESTINATION in it replaces the value put just
                // above.
                intent.putExtras(bundle)
            }

            return intent

        }

    }

    private val lastChildFragment: Fragment?
        get() = currentChildFragmentManager()?.fragments?.last()

    @Inject lateinit var uiContractCollectionProvider: UiContractCollectionProvider

    private var hasResumed = false

    override val securityState: SecurityState get() {

        // The newest fragment in the nav host decides the security state when it implements
        // SecurityStateProvider. Otherwise the base activity's state applies.
        val destinationSecurityState = lastChildFragment
            .let { it as? SecurityStateProvider }
            ?.securityState

        // log output for debugging
        Timber.v("destinationSecurityState: $destinationSecurityState")

        return destinationSecurityState ?: super.securityState

    }

    /**
     * Gets the FragmentManager that is currently responsible for managing child fragments.
     *
     * Returns null if there is no primary navigation fragment or it has no host yet.
     */
    private fun currentChildFragmentManager(): FragmentManager? = supportFragmentManager
        .primaryNavigationFragment
        ?.let {
            when {
                // A fragment without a host is not attached, and reading its childFragmentManager
                // then throws. In that case null is returned instead.
                it.host != null -> {
                    it.childFragmentManager
                }
                else -> null
            }
        }

    private fun navController(): NavController {
        // The cast throws unless the layout holds a NavHostFragment under this id, so this must
        // run after setContentView.
        val navHostFragment = supportFragmentManager.findFragmentById(ViewIds.navHostFragment) as NavHostFragment
        return navHostFragment.navController
    }

    override fun setupContentView() {
        // The application exposes its CoreComponent through a getter found by name
        val componentGetterName = "get" + CoreComponent::class.java.simpleName
        // Any failure here, whether a missing getter or a wrong return type, becomes an
        // IllegalStateException naming the getter.
        val coreComponent = try {
            applicationContext.javaClass
                .getMethod(componentGetterName)
                .invoke(applicationContext) as CoreComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $componentGetterName", e)
        }
        coreComponent
            .navGraphSubcomponent(ActivityModule(findActivity()))
            .inject(this)
    }

    override fun initScreen(savedInstanceState: Bundle?) {
        setContentView(LayoutIds.navGraphLayout)

        val navController = navController()
        val navGraph = navController.navInflater.inflate(
            BundleUtils.extra(
                bundle = intent.extras,
                key = EXTRA_GRAPH_ID
            )
        )

        // The start destination is set before setGraph so the graph opens there. All intent
        // extras, the two ids included, become the start destination's arguments.
        navGraph.setStartDestination(
            BundleUtils.extra<Int>(
                bundle = intent.extras,
                key = EXTRA_START_DESTINATION
            )
        )

        navController.setGraph(
            /* graph = */navGraph,
            /* startDestinationArgs = */intent.extras
        )


        // Reports every destination change to the UI contracts
        navController.addOnDestinationChangedListener { _, destination, _ ->
            uiContractCollectionProvider.registry.navigationChecker.shouldNavigate(
                this,
                destination.id
            )
        }
    }

    override fun onBackStackChanged() {
        Timber.v("onBackStackChanged()")
        notifyStartUp()
    }

    override fun onPause() {
        currentChildFragmentManager()?.removeOnBackStackChangedListener(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // No back stack change has happened on the first resume, so notifyStartUp is triggered
        // once by hand.
        if (!hasResumed) {
            hasResumed = true
            onBackStackChanged()
        }
        // The listener is added on the nav host's child manager on each resume and removed in
        // onPause, so it only fires while resumed.
        currentChildFragmentManager()?.addOnBackStackChangedListener(this)
    }

}
