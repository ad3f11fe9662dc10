/*
 * Shows the locked PIN account screen and turns its inputs into presenter events. The presenter is
 * injected in onAttach through a CoreComponent that is looked up by reflection on the application
 * object. It is attached once the view exists and detached in onDestroyView. events() merges
 * Continue button clicks with Back presses that the back dispatcher pushes through a subject, and
 * because it calls requireView it only works while the view exists.
 */
package com.talmetec.core.feature.pin.locked.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.activity.addCallback
import com.talmetec.common.product.ui.di.FragmentModule
import com.talmetec.common.rx.view.clicks
import com.talmetec.core.R
import com.talmetec.core.domain.dagger.CoreComponent
import app.base.BaseFragment
import com.talmetec.core.ui.base.ScreenConfig
import com.talmetec.core.ui.base.ToolbarHost
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

internal class PinAccountLockedFragment : BaseFragment(), PinAccountLockedView, ToolbarHost {

    @Inject
    lateinit var presenter: PinAccountLockedPresenter

    override val toolbarConfig: ScreenConfig
        get() = ScreenConfig.ToolbarStyle

    /**
     * Back presses reach the presenter through this subject; a press that arrives while nothing is
     * subscribed is dropped.
     */
    private val viewEvents = PublishSubject.create<PinAccountLockedEvent>()

    override fun events(): Observable<PinAccountLockedEvent> {
        val button = requireView().findViewById<Button>(R.id.btnContinue)
        return Observable.merge(
            button.clicks().map { PinAccountLockedEvent.Continue },
            viewEvents
        )
    }

    override fun onAttach(context: Context) {
        // The application exposes the CoreComponent through a "get<ComponentName>" method.
        val applicationContext = requireContext().applicationContext
        // For example, this yields "getCoreComponent".
        val getterName = "get" + CoreComponent::class.java.simpleName
        val coreComponent = try {
            // A missing method, a failed invoke or a result of the wrong type all end up as an
            // IllegalStateException.
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as CoreComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        // Injection runs before super.onAttach, so the presenter is set before any later lifecycle
        // method uses it.
        coreComponent.pinAccountLockedComponent(FragmentModule(this)).inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_pin_account_locked, container, false)

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.attachView(view = this)

        // The callback is tied to the view's lifecycle, so it is removed with the view; while
        // active it takes over the back press instead of the default back navigation.
        requireActivity().onBackPressedDispatcher.addCallback(
            owner = viewLifecycleOwner
        ) {
            viewEvents.onNext(PinAccountLockedEvent.Back)
        }
    }
}
