/*
 * Shows the expired-link screen as three Compose views inside one inflated binding: two centred
 * explanation texts and a new-link button. The button does not emit events itself. It calls
 * performClick on its hosting thirdCompose view, and that view's clicks() observable is what
 * newLinkClicks exposes to the presenter. The presenter is attached once the views exist and is
 * detached before the view is destroyed. Injection goes through the MagicLinkComponent passed to
 * injectComponent.
 */
package app.ui.injection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.chip.ChipButtons
import app.chip.TextBlocks
import app.chip.UiComponents
import app.ui.binding.ComposeAndImageBinding
import app.view.events.clicks
import io.reactivex.Observable
import javax.inject.Inject
import app.magiclink.MagicLinkBaseFragment
import app.magiclink.MagicLinkComponent
import resources.R
import statusbar.StatusBarColor
import app.ui.theme.bodyMedium
import app.ui.theme.spacing
import app.ui.theme.titleMedium
import theme.MeerkatAppTheme as AppTheme
import view.binding.ViewBindingDelegates

class LinkExpiredFragment : MagicLinkBaseFragment(), LinkExpiredView {

    @Inject
    lateinit var presenter: LinkExpiredPresenter

    /**
     * The binding is built from the fragment's own layoutInflater, not from the inflater passed to
     * onCreateView, and its root becomes the fragment's view.
     */
    private val binding by ViewBindingDelegates.viewBinding {
        ComposeAndImageBinding.inflate(layoutInflater)
    }

    override fun injectComponent(magicLinkComponent: MagicLinkComponent) {
        magicLinkComponent.injectLinkExpiredFragment(this)
    }

    @Composable
    fun firstExplanator() {
        val Builder: TextBlocks = UiComponents.snackbarButtonStyle

        val string: String = stringResource(R.string.link_expired_first_explanation)

        // Title-styled, centred, full-width text in the background's contrast colour.
        Builder.BodyText(
            string,
            Modifier.fillMaxWidth(),
            MaterialTheme.colors.onBackground,
            TextAlign.Center,
            style = MaterialTheme.typography.titleMedium
        )

    }

    @Composable
    fun secondExplanator() {
        val Builder: TextBlocks = UiComponents.snackbarButtonStyle

        val string: String = stringResource(R.string.link_expired_second_explanation)

        // Top padding of spacing.medium separates this text from the first one, which sits in a
        // different ComposeView.
        Builder.BodyText(
            string,
            Modifier
                .fillMaxWidth()
                .padding(top = MaterialTheme.spacing.medium),
            MaterialTheme.colors.onBackground,
            TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )

    }

    @Composable
    fun newLinkButton() {
        // The binding is captured so the click lambda can reach thirdCompose, the ComposeView
        // hosting this button.
        val viewBinding = binding
        val Builder: ChipButtons = UiComponents.icons

        val string: String = stringResource(R.string.link_expired_new_link_button)

        // Clicks are forwarded to the hosting ComposeView, which feeds newLinkClicks
        Builder.Button(
            string,
            { viewBinding.thirdCompose.performClick() },
            Modifier.fillMaxWidth()
        )

    }

    /**
     * Each read calls clicks() again on thirdCompose, so callers should read this once and keep
     * the observable.
     */
    override val newLinkClicks: Observable<Unit>
        get() = binding.thirdCompose.clicks()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each ComposeView is its own composition, so each needs its own AppTheme wrapper with the
        // default status bar colour.
        with(binding) {
            firstCompose.setContent {
                AppTheme(StatusBarColor.DefaultColor) {
                    firstExplanator()
                }
            }

            secondCompose.setContent {
                AppTheme(StatusBarColor.DefaultColor) {
                    secondExplanator()
                }
            }

            thirdCompose.setContent {
                AppTheme(StatusBarColor.DefaultColor) {
                    newLinkButton()
                }
            }

            return root
        }
    }

    override fun onDestroyView() {
        // Detaching before super.onDestroyView lets the presenter release the view while it is
        // still in place.
        presenter.detach2()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs after onCreateView has set the content, so thirdCompose already exists when
        // the presenter reads newLinkClicks.
        presenter.attach2(this)
    }
}
