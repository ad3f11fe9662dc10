/*
 * Shows the magic-link "send" screen as an AccountView, with Compose content hosted inside views
 * from a view-binding layout. onCreateView fills the static pieces, and render() then switches
 * labels and visibility for each AccountViewState the presenter pushes. The email text lives in
 * emailFlow, a single state that both the text field and render() write, and it reaches the
 * presenter as an RxJava stream through emailInput(). Button taps from Compose are forwarded with
 * performClick() to the host views, whose clicks() streams are what onCloseClicks and
 * onPrimaryClicks expose. The presenter is attached in onViewCreated and detached in
 * onDestroyView.
 */
package app.account.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.analytics3.NoOpViewTracker
import app.chip.UiComponents
import app.magiclink.MagicLinkBaseFragment
import app.magiclink.MagicLinkComponent
import app.ui.theme.bodyLarge as bodyText
import app.ui.theme.spacing
import app.view.events.clicks
import core.R
import databinding.FragmentMagicLinkSendBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.rx2.asObservable
import statusbar.StatusBarColor
import theme.MeerkatAppTheme as AppTheme
import view.binding.ViewBindingDelegates
import viewtext.setKeyboardVisible

class SendLinkFragment : MagicLinkBaseFragment(), AccountView {

    /**
     * Injected through injectComponent, so it can only be used once that has run; it is attached
     * and detached around the view's lifetime.
     */
    @Inject lateinit var presenter: AccountViewComponent

    /**
     * Starts as null so that nothing is sent to the presenter before a real value exists. A
     * StateFlow skips a value equal to the current one, so setting the same email twice emits only
     * once.
     */
    private val emailFlow = MutableStateFlow<String?>(null)
    /**
     * filterNotNull drops the initial null, so emailInput() first emits when render() or the text
     * field sets a string. That string may be empty.
     */
    private val emailChanges = emailFlow
            .filterNotNull()
            .asObservable()

    /**
     * Done sets this to true and Dismiss sets it back to false; EmailInput passes it to the field
     * as isError.
     */
    private val loadingState = MutableStateFlow(false)

    /**
     * Inflated from the fragment's layoutInflater on first access. onCreateView reads it before
     * returning binding.root, so that first access also creates the view.
     */
    private val binding by ViewBindingDelegates.viewBinding { FragmentMagicLinkSendBinding.inflate(layoutInflater) }

    override fun injectComponent(magicLinkComponent: MagicLinkComponent) = with(magicLinkComponent) {
        injectSendLinkFragment(this@SendLinkFragment)
    }

    override fun onCloseClicks() = binding.loginAppCompatButton.clicks()

    override fun onPrimaryClicks() = binding.continueAppCompatButton.clicks()

    override fun emailInput() = emailChanges

    /**
     * Each state sets the visibility of every explanator and login view it depends on, so a later
     * state never inherits stale visibility from an earlier one. The two navigation states only
     * change the loading flag.
     */
    override fun render(viewState: AccountViewState) {
        when (viewState) {
            is AccountViewState.Idle -> {
                // Idle shows only the second explanator and a plain "continue" button, and hides
                // the login row.
                binding.firstExplanatorAppCompatTextView.visibility = View.GONE
                binding.secondExplanatorAppCompatTextView.visibility = View.VISIBLE
                binding.thirdExplanatorAppCompatTextView.visibility = View.GONE

                binding.continueAppCompatButton.setContent {
                    AppTheme(StatusBarColor.DefaultColor) {
                        continueButton(getString(R.string.magic_link_send_button_continue))
                    }
                }

                binding.loginAppCompatButton.visibility = View.GONE
                binding.loginLabelTextView.visibility = View.GONE
            }
            is AccountViewState.CreateAccount -> {
                val firstExplanator = if (viewState.email.isBlank()) {
                    binding.firstExplanatorAppCompatTextView.visibility = View.GONE
                    viewState.email
                } else {
                    binding.firstExplanatorAppCompatTextView.visibility = View.VISIBLE
                    getString(R.string.magic_link_send_explanator_first)
                }
                binding.firstExplanatorAppCompatTextView.setContent {
                    AppTheme(StatusBarColor.DefaultColor) {
                        firstExplanator(firstExplanator)
                    }
                }
                // tryEmit on a MutableStateFlow always succeeds. It updates the text field through
                // EmailInput and, if the value changed, the presenter's emailInput stream.
                emailFlow.tryEmit(viewState.email)

                binding.secondExplanatorAppCompatTextView.visibility = View.VISIBLE
                binding.thirdExplanatorAppCompatTextView.visibility = View.GONE

                val continueLabel = if (viewState.email.isBlank()) {
                    getString(R.string.magic_link_send_button_continue)
                } else {
                    getString(R.string.magic_link_send_button_resend_email)
                }
                binding.continueAppCompatButton.setContent {
                    AppTheme(StatusBarColor.DefaultColor) {
                        continueButton(continueLabel)
                    }
                }

                binding.loginAppCompatButton.visibility = View.VISIBLE
                binding.loginLabelTextView.visibility = View.VISIBLE
            }
            is AccountViewState.ResetPassword -> {
                // The blank case uses the reset-password wording and "send me link". Otherwise the
                // text matches CreateAccount's resend wording, because a link has already been
                // sent to that address.
                if (viewState.email.isBlank()) {
                    binding.firstExplanatorAppCompatTextView.setContent {
                        AppTheme(StatusBarColor.DefaultColor) {
                            firstExplanator(getString(R.string.magic_link_send_explanator_first_reset_password))
                        }
                    }
                    binding.continueAppCompatButton.setContent {
                        AppTheme(StatusBarColor.DefaultColor) {
                            continueButton(getString(R.string.magic_link_send_button_send_me_link))
                        }
                    }
                } else {
                    binding.firstExplanatorAppCompatTextView.setContent {
                        AppTheme(StatusBarColor.DefaultColor) {
                            firstExplanator(getString(R.string.magic_link_send_explanator_first))
                        }
                    }
                    binding.continueAppCompatButton.setContent {
                        AppTheme(StatusBarColor.DefaultColor) {
                            continueButton(getString(R.string.magic_link_send_button_resend_email))
                        }
                    }
                }
                // Written after the content is set, like CreateAccount, so the field and the
                // emailInput stream show the state's email.
                emailFlow.tryEmit(viewState.email)

                binding.firstExplanatorAppCompatTextView.visibility = View.VISIBLE
                binding.secondExplanatorAppCompatTextView.visibility = View.GONE
                binding.thirdExplanatorAppCompatTextView.visibility = View.VISIBLE

                binding.loginAppCompatButton.visibility = View.GONE
                binding.loginLabelTextView.visibility = View.GONE
            }
            AccountViewState.Navigation.Dismiss -> {
                loadingState.tryEmit(false)
            }
            AccountViewState.Navigation.Done -> {
                loadingState.tryEmit(true)
            }
        }
    }

    /**
     * attach2 runs only after super and the tracker call, when the binding-backed views already
     * exist, so the presenter can subscribe to their clicks and render into them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        NoOpViewTracker.trackView(binding.emailTextInputEditText)
        presenter.attach2(this)
    }

    /**
     * Sets content only for views whose text never changes. The first explanator and the continue
     * button get their content in render(), so they stay empty until a state other than a
     * navigation state arrives.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding.emailTextInputEditText.setContent {
            AppTheme(StatusBarColor.DefaultColor) {
                EmailInput()
            }
        }
        binding.secondExplanatorAppCompatTextView.setContent {
            AppTheme(StatusBarColor.DefaultColor) {
                showSecondExplanator()
            }
        }
        binding.thirdExplanatorAppCompatTextView.setContent {
            AppTheme(StatusBarColor.DefaultColor) {
                thirdExplanator()
            }
        }
        binding.loginLabelTextView.setContent {
            AppTheme(StatusBarColor.DefaultColor) {
                loginLabel()
            }
        }
        binding.loginAppCompatButton.setContent {
            AppTheme(StatusBarColor.DefaultColor) {
                loginButton()
            }
        }
        return binding.root
    }

    /**
     * Reads emailFlow and loadingState as Compose state tied to the lifecycle, so render() and
     * typing both recompose the field.
     */
    @Composable
    private fun EmailInput() {
        val email by emailFlow.collectAsStateWithLifecycle()
        val isLoading by loadingState.collectAsStateWithLifecycle()
        UiComponents.snackbarTextStyle.showFullTextField(
                label = stringResource(R.string.magic_link_send_email_label),
                text = email ?: "",
                onValueChange = {
                    emailFlow.value = it
                },
                modifier = Modifier.fillMaxWidth(),
                isError = isLoading,
                helperText = stringResource(R.string.magic_link_send_email_helper),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
                keyboardActions = KeyboardActions(onSend = { binding.continueAppCompatButton.performClick() }))

    }

    /**
     * Centred body text whose string comes from render(), unlike the other explanators, which
     * resolve fixed resources.
     */
    @Composable
    fun firstExplanator(body: String) {
        UiComponents.snackbarButtonStyle.BodyText(
                text = body,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colors.onSurface,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyText
        )
    }

    @Composable
    fun showSecondExplanator() {
        UiComponents.snackbarButtonStyle.BodyText(
                text = stringResource(R.string.magic_link_send_explanator_second),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colors.onSurface,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyText
        )
    }

    @Composable
    fun thirdExplanator() {
        UiComponents.snackbarButtonStyle.BodyText(
                text = stringResource(R.string.magic_link_send_explanator_third),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colors.onSurface,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyText)
    }

    @Composable
    fun loginLabel() {
        UiComponents.snackbarButtonStyle.BodyText(
                text = stringResource(R.string.magic_link_send_login_label),
                modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = MaterialTheme.spacing.small, bottom = MaterialTheme.spacing.medium),
                color = MaterialTheme.colors.onSurface,
                textAlign = TextAlign.Right,
                style = MaterialTheme.typography.bodyText)
    }

    /**
     * The label is chosen by render() for each state.
     */
    @Composable
    fun continueButton(label: String) {
        UiComponents.icons.Button(
                label = label,
                onClick = { binding.continueAppCompatButton.performClick() },
                modifier = Modifier.fillMaxWidth())
    }

    @Composable
    fun loginButton() {
        // Calls performClick on loginAppCompatButton so the tap is seen by onCloseClicks.
        UiComponents.icons.OutlinedButton(
                label = stringResource(R.string.magic_link_send_login_button),
                onClick = { binding.loginAppCompatButton.performClick() },
                modifier = Modifier.fillMaxWidth())
    }

    /**
     * Hides the keyboard and detaches the presenter while the binding views still exist, before
     * super tears down the view.
     */
    override fun onDestroyView() {
        binding.emailTextInputEditText.setKeyboardVisible(false)
        presenter.detach2()
        super.onDestroyView()
    }
}
