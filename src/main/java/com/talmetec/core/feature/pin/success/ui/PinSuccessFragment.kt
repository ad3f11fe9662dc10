/*
 * Shows the screen that follows a successful PIN setup and forwards its button clicks to an
 * injected presenter. onAttach finds the Dagger component on the application by reflection and
 * injects the presenter, so it is set before onViewCreated uses it. onViewCreated reads the
 * required origin argument, attaches the presenter and fills in the origin's text and image.
 * Clicks reach the presenter as one merged action stream, and markCompleted changes which toolbar
 * configuration is reported; onDestroyView destroys the presenter.
 */
package com.talmetec.core.feature.pin.success.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.talmetec.base.ui.extensions.throttleClicks
import com.talmetec.common.product.ui.CoreNavigator
import com.talmetec.common.product.ui.di.FragmentModule
import com.talmetec.core.R
import com.talmetec.core.domain.dagger.CoreComponent
import app.base.BaseFragment
import com.talmetec.core.ui.base.ScreenConfig
import com.talmetec.core.ui.base.ScreenConfigProvider
import com.talmetec.core.ui.base.transition.ActionBarHost
import com.talmetec.core.ui.base.actionbar.NavigationHelper
import io.reactivex.Observable
import javax.inject.Inject

class PinSuccessFragment : BaseFragment(), ActionBarHost, ScreenConfigProvider, PinSuccessView {

    /**
     * While completed is false this returns ToolbarStyle; after markCompleted it returns options
     * with a back button, no cancel button and a non-primary style.
     */
    override fun getToolbarConfig(): ScreenConfig = if (completed) {
        ScreenConfig.ScreenConfigOptions(isPrimary = false, showBackButton = true, showCancelButton = false)
    } else {
        ScreenConfig.ToolbarStyle
    }

    override val presenterOwner: ActionBarHost.TransitionType
        get() = NavigationHelper.getPresenterOwner(this)

    @Inject
    lateinit var presenter: PinSuccessPresenter

    /**
     * Only markCompleted sets this to true and nothing here resets it; it is not written to a
     * bundle, so a recreated fragment starts again at false.
     */
    private var completed: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_pin_set_success, container, false)

    /**
     * Both buttons' clicks are throttled, mapped to actions and merged into one stream;
     * requireView throws if this is called while no view exists.
     */
    override fun actionClicks(): Observable<PinSuccessAction> {
        return requireView().findViewById<ImageButton>(R.id.closeButton).throttleClicks<PinSuccessAction> { PinSuccessAction.Close }
            .mergeWith(requireView().findViewById<Button>(R.id.continueButton).throttleClicks { PinSuccessAction.ContinueClick })
    }

    private fun applyOrigin(origin: CoreNavigator.PinSetupOrigin) {
        // Only the ProductFlow case changes the layout; any other origin keeps the layout's
        // default text and image.
        when (origin) {
            is CoreNavigator.PinSetupOrigin.ProductFlow -> {
                requireView().findViewById<Button>(R.id.continueButton).text = origin.ctaText
                requireView().findViewById<TextView>(R.id.showcaseBody).text = origin.bodyText
                requireView().findViewById<ImageView>(R.id.showcaseImage).setImageResource(origin.logoResourceId)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing origin, or a value that is not a PinSetupOrigin, throws, so the fragment must
        // be created with this argument under the key "origin".
        val origin = arguments?.getSerializable("origin") as? CoreNavigator.PinSetupOrigin
            ?: throw IllegalArgumentException("Bundle value for key 'origin' was null")
        presenter.attach(this, origin)
        applyOrigin(origin)
    }

    override fun onDestroyView() {
        // The presenter is destroyed before super.onDestroyView runs.
        presenter.destroy()
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        // The application exposes the component through a getter named after the component type
        val applicationContext = requireContext().applicationContext
        // The name comes from the class's simple name, so it reads "getCoreComponent".
        val getterName = "get" + CoreComponent::class.java.simpleName
        val coreComponent = try {
            // A missing method, a failed call or a result that is not a CoreComponent is rethrown
            // as IllegalStateException carrying the getter name.
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as CoreComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        // Injection runs before super.onAttach, so the presenter is set before any later lifecycle
        // call.
        coreComponent.plus(FragmentModule(this)).inject(this)
        super.onAttach(context)
    }

    override fun markCompleted() {
        completed = true
    }

}
