/*
 * Frame layout that attaches and starts its injected presenter when it joins a window, and
 * detaches it when it leaves. The presenter is lateinit, so it must be injected before the view is
 * attached.
 */
package yu

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import ui.binding.ViewMoviesVoucherCodeWidgetBinding
import javax.inject.Inject

class VoucherCodeWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding by viewBinding<ViewMoviesVoucherCodeWidgetBinding>()

    @Inject
    lateinit var presenter: VoucherCodePresenter

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Skipped in layout preview edit mode, so preview rendering never touches the lateinit
        // presenter.
        if (isInEditMode.not()) {
            presenter.attach(this)
            presenter.start()
        }
    }

    override fun onDetachedFromWindow() {
        // Detach runs before the superclass teardown, mirroring attach, which runs after the
        // superclass setup.
        if (isInEditMode.not()) {
            presenter.detach()
        }
        super.onDetachedFromWindow()
    }
}
