/*
 * Shows a confirmation screen whose texts and buttons are drawn with Compose inside host views of
 * a view binding. The injected presenter is attached once the view exists and detached before it
 * is torn down. While attached, render receives AccountViewState values. Each render refills every
 * Compose host and picks the second text by whether the state is CreateAccount or ResetPassword.
 * The Compose buttons forward taps to their host views, and the presenter reads those taps as
 * click streams through createAccountClicks and resetPasswordClicks.
 */
package magiclink.sent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import app.analytics3.NoOpViewTracker
import app.chip.UiComponents
import app.config.strings
import app.magiclink.MagicLinkBaseFragment
import app.magiclink.MagicLinkComponent
import app.ui.binding.FragmentMagicLinkSentBinding
import app.ui.theme.bodyLarge
import app.ui.theme.spacing
import app.view.events.clicks
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.text.style.TextAlign
import io.reactivex.Observable
import javax.inject.Inject
import androidx.compose.ui.res.stringResource as c
import theme.MeerkatAppTheme as AppTheme
import statusbar.StatusBarColor
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth as n
import androidx.compose.foundation.layout.padding as k
import androidx.compose.foundation.layout.padding as m
import view.binding.ViewBindingDelegates
import viewtext.HtmlUtils

class LinkWasSentFragment : MagicLinkBaseFragment(), AccountView {

    /**
     * The delegate inflates from the fragment's own layoutInflater, so the same binding backs both
     * the view tree and the composables below.
     */
    private val binding by ViewBindingDelegates.viewBinding { FragmentMagicLinkSentBinding.inflate(layoutInflater) }

    @Inject
    lateinit var presenter: AccountPresenter

    /**
     * presenter is lateinit, so this injection must run before onViewCreated touches it.
     */
    override fun injectComponent(magicLinkComponent: MagicLinkComponent) {
        magicLinkComponent.injectLinkWasSentFragment(this)
    }

    /**
     * Emits when the Compose NoEmailButton forwards its tap to this host view through
     * performClick.
     */
    override fun createAccountClicks(): Observable<Unit> {
        return binding.didNotReceiveEmailAppCompatButton.clicks()
    }

    /**
     * Emits when the Compose OpenMailButton forwards its tap to this host view.
     */
    override fun resetPasswordClicks(): Observable<Unit> {
        return binding.openMailAppCompatButton.clicks()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflater argument is unused because the binding has already inflated the layout.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            super.onViewCreated(view, savedInstanceState)
            NoOpViewTracker.trackView(firstExplanatorAppCompatTextView)

            // Attaching comes after super.onViewCreated and view tracking, so any render the
            // presenter triggers writes into views that already exist.
            presenter.attach2(this@LinkWasSentFragment)
        }
    }

    override fun onDestroyView() {
        // Detaching before super.onDestroyView stops the presenter from calling render against a
        // view that is being destroyed.
        presenter.detach2()
        super.onDestroyView()
    }

    /**
     * Every call replaces the content of all four Compose hosts. Only the first text and
     * composeExtra depend on viewState.
     */
    override fun render(viewState: AccountViewState) {
        with(binding) {
            firstExplanatorAppCompatTextView.setContent {
                AppTheme(StatusBarColor.ThemeColor) {
                    FirstExplanatorText(
                        viewState
                    )
                }
            }

            openMailAppCompatButton.setContent {
                AppTheme(StatusBarColor.ThemeColor) {
                    OpenMailButton()
                }
            }

            didNotReceiveEmailAppCompatButton.setContent {
                AppTheme(StatusBarColor.ThemeColor) {
                    NoEmailButton()
                }
            }

            // composeExtra holds the second explanation, whose string depends on which of the two
            // state types arrived.
            when (viewState) {
                is AccountViewState.CreateAccount -> {
                    composeExtra.setContent {
                        AppTheme(StatusBarColor.ThemeColor) {
                            SecondExplanatorText(strings.linkSentExplanatorSecondCreateAccount)
                        }
                    }
                }
                is AccountViewState.ResetPassword -> {
                    composeExtra.setContent {
                        AppTheme(StatusBarColor.ThemeColor) {
                            SecondExplanatorText(strings.linkSentExplanatorSecondResetPassword)
                        }
                    }
                }
            }
        }
    }

    @Composable
    fun FirstExplanatorText(viewState: AccountViewState) {
        UiComponents.snackbarButtonStyle.BodyText(
            HtmlUtils.fromHtml(
                resources.getString(strings.linkSentExplanatorFirst).format(viewState.email)
            ).toString(),
            Modifier
                .n()
                .k(vertical = MaterialTheme.spacing.medium),
            MaterialTheme.colors.onBackground,
            textAlign = TextAlign.Center,
            style =
                MaterialTheme.typography.bodyLarge
        )
    }

    /**
     * textId is a string resource id, resolved through c, the aliased stringResource.
     */
    @Composable
    fun SecondExplanatorText(textId: Int) {
        UiComponents.snackbarButtonStyle.BodyText(
            c(textId),
            Modifier
                .n(),
            MaterialTheme.colors.onBackground,
            textAlign = TextAlign.Center,
            style =
                MaterialTheme.typography.bodyLarge
        )
    }

    @Composable
    fun NoEmailButton() {
        with(binding) {
            // Drawn inside didNotReceiveEmailAppCompatButton, the same host view it clicks.
            // Spacing is added through m, which like k is an alias of padding.
            UiComponents.icons.TextButton(
                c(strings.linkSentNoEmail),
                // Forwards the click to the host view so its click stream emits
                onClick = { didNotReceiveEmailAppCompatButton.performClick() },
                Modifier
                    .n()
                    .m(top = MaterialTheme.spacing.large)
            )
        }
    }

    @Composable
    fun OpenMailButton() {
        with(binding) {
            // Drawn inside openMailAppCompatButton. It fills the width with no extra padding.
            UiComponents.icons.Button(
                c(strings.linkSentOpenMail),
                // Forwards the click to the host view so its click stream emits
                onClick = { openMailAppCompatButton.performClick() },
                Modifier
                    .n()
            )
        }
    }
}
