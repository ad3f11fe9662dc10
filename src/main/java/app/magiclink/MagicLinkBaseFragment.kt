/*
 * Base for the magic link step fragments. On attach, each fragment injects itself from its host
 * activity's component, reports a screen view whenever it gains focus, and closes by finishing its
 * activity.
 */
package app.magiclink

import android.content.Context
import app.base.BaseFragment
import app.di.core.focusGained as focusGainedUnit
import com.talmetec.core.ui.feature.account.magiclink.MagicLinkActivity
import io.reactivex.Observable

abstract class MagicLinkBaseFragment : BaseFragment(), MagicLinkView {

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach. It is skipped when the host is not a
        // MagicLinkActivity.
        if (context is MagicLinkActivity) {
            injectComponent(context.magicLinkComponent())
        }
        super.onAttach(context)
    }

    /**
     * Injects this fragment's magic link dependencies from the given component
     */
    abstract fun injectComponent(magicLinkComponent: MagicLinkComponent)

    override fun observeScreenViewEvents(): Observable<Unit> = this.focusGainedUnit()

    open fun onErrorHandled(throwable: Throwable): Boolean = false

    override fun close() {
        activity?.finish()
    }
}
