/*
 * Shows the PIN security intro screen and hands Continue and Close clicks to an injected
 * presenter. onAttach finds the CoreComponent by reflection on the application object and injects
 * both the contract provider and the presenter. onViewCreated fills the body text, using the
 * contract's value when it is non-null and otherwise the local string resource. It then binds the
 * presenter with the product flow origin read from the fragment arguments, and onDestroyView
 * disposes the presenter. events() calls requireView, so it only works between onViewCreated and
 * onDestroyView.
 */
package com.talmetec.core.feature.pin.securityintro.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import com.talmetec.common.product.ui.CoreNavigator
import com.talmetec.common.product.ui.di.FragmentModule
import com.talmetec.common.rx.view.clicksTo
import com.talmetec.core.R
import com.talmetec.core.domain.dagger.CoreComponent
import app.base.BaseFragment
import com.talmetec.core.ui.base.ScreenConfig
import com.talmetec.core.ui.base.ToolbarHost
import com.talmetec.core.ui.contract.UiContractCollectionProvider
import io.reactivex.Observable
import javax.inject.Inject

internal class PinIntroFragment : BaseFragment(), PinIntroView, ToolbarHost {

    @Inject
    lateinit var uiContractCollectionProvider: UiContractCollectionProvider

    @Inject
    lateinit var presenter: PinIntroPresenter

    override val toolbarConfig: ScreenConfig
        get() = ScreenConfig.ToolbarStyle

    /**
     * Each call finds the views again and builds fresh click streams, one for each button.
     */
    override fun events(): Observable<PinIntroEvent> = Observable.merge(
        requireView()
            .findViewById<Button>(R.id.btnContinue)
            .clicksTo { PinIntroEvent.Continue },
        requireView()
            .findViewById<ImageButton>(R.id.closeButton)
            .clicksTo { PinIntroEvent.Close }
    )

    private fun getBodyText(): String {
        // A null body from the contract falls back to the bundled string resource.
        return uiContractCollectionProvider.contractCollection().pinContract().securityIntro().body()
            ?: getString(R.string.pin_security_intro_body)
    }

    private fun flow(): CoreNavigator.PinSetupOrigin.ProductFlow {
        val key = "productFlowOrigin"
        // The value under this key must be a ProductFlow. If it is missing or of another type, the
        // safe cast gives null and this throws IllegalArgumentException. requireArguments throws
        // earlier if the fragment has no arguments at all.
        return requireArguments().getSerializable(key) as? CoreNavigator.PinSetupOrigin.ProductFlow
            ?: throw IllegalArgumentException("Bundle value for key '$key' was null")
    }

    override fun onAttach(context: Context) {
        // The application exposes the CoreComponent through a "get<ComponentName>" method.
        val applicationContext = requireContext().applicationContext
        val getterName = "get" + CoreComponent::class.java.simpleName
        val coreComponent = try {
            // Any lookup, invoke or cast failure is wrapped in an IllegalStateException that names
            // the getter.
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as CoreComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        coreComponent.pinIntroComponent(FragmentModule(this)).inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_pin_intro, container, false)

    override fun onDestroyView() {
        presenter.dispose()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The body text is filled before the presenter is bound. flow() is read during binding, so
        // bad arguments fail here when the view is created.
        requireView().findViewById<TextView>(R.id.pinSecurityBody).text = getBodyText()

        presenter.bindView(
            view = this,
            productFlowOrigin = flow()
        )
    }
}
