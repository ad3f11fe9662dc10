/*
 * Runs a password screen that draws Compose content into binding views, passes user input to the
 * presenter as RxJava observables, and applies the view states the presenter sends back. Typed
 * text goes into passwordState, then through passwordFlow to the presenter by way of
 * passwordChanges(). The presenter replies through render(), which updates the state flows and the
 * rule checklist. The Compose button and the keyboard Send action both call performClick on
 * continueAppCompatButton, whose clicks() feed continueButtonClicks(). The presenter is attached
 * in onViewCreated and detached in onDestroyView.
 */
package app.di.injection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talmetec.core.domain.models.PasswordStrength
import app.chip.UiComponents
import core.R
import io.reactivex.subjects.PublishSubject
import databinding.FragmentMagicLinkPasswordBinding
import view.binding.ViewBindingDelegates
import app.errors2.ErrorMessageMapper
import app.view.events.clicks
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.rx2.asObservable
import app.magiclink.MagicLinkBaseFragment
import app.magiclink.MagicLinkComponent
import statusbar.StatusBarColor
import app.ui.theme.bodyLarge
import app.ui.theme.titleLarge
import theme.MeerkatAppTheme as AppTheme
import app.analytics3.NoOpViewTracker

/**
 * Magic link screen where the user sets a new password or resets an existing one.
 */
class SetPasswordFragment : MagicLinkBaseFragment(), SetPasswordViewContract {

    /**
     * Set through injectComponent, and must be in place before onViewCreated calls attach2 on it.
     */
    @Inject
    lateinit var presenter: SetPasswordView

    /**
     * Exposed by finishClicks(); as a PublishSubject it gives subscribers only the values emitted
     * after they subscribe.
     */
    private val finishClicksSubject = PublishSubject.create<Unit>()
    private val binding by ViewBindingDelegates.viewBinding { FragmentMagicLinkPasswordBinding.inflate(layoutInflater) }
    /**
     * Starts as null so that filterNotNull keeps this placeholder out of passwordChanges(). The
     * first value the presenter sees comes either from render or from typing.
     */
    private val passwordState = MutableStateFlow<String?>(null)
    /**
     * Holds the placeholder text for the field, which render sets from string resources.
     */
    private val confirmPasswordState = MutableStateFlow<String?>(null)
    /**
     * Both render and onChanged write passwordState, so a password restored by render also reaches
     * the presenter. StateFlow skips a value equal to the current one, so writing "abc" twice
     * emits once.
     */
    private val passwordFlow = passwordState.filterNotNull().asObservable()

    @Composable
    private fun PasswordFieldShow() {
        val binding = binding
        // Recomposes whenever passwordState changes; the field shows a null value as empty through
        // orEmpty().
        val password by passwordState.collectAsStateWithLifecycle()
        val confirmPassword by confirmPasswordState.collectAsStateWithLifecycle()

        with(UiComponents.snackbarTextStyle) {
            showTextField(
                stateName = password.orEmpty(),
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(stringResource(R.string.passwordTextFieldTag)),
                placeHolder = confirmPassword,
                imeAction = ImeAction.Send,
                // The keyboard action triggers the same host view as the continue button
                onDoneAction = KeyboardActions(onSend = { binding.continueAppCompatButton.performClick() }),
                onChanged = { passwordState.value = it },
                password = true
            )
        }
    }

    /**
     * One flag picks both the text and the style: true gives the reset text in bodyLarge, and the
     * default false gives the create text in titleLarge.
     */
    @Composable
    fun Explanator(
        isChangePassword: Boolean = false
    ) {
        with(UiComponents.snackbarButtonStyle) {
            BodyText(
                text = if (isChangePassword) {
                    stringResource(R.string.resetPasswordExplanator)
                } else {
                    stringResource(R.string.createPasswordExplanator)
                },
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colors.primary,
                textAlign = TextAlign.Center,
                style = if (isChangePassword) {
                    MaterialTheme.typography.bodyLarge
                } else {
                    MaterialTheme.typography.titleLarge
                }
            )
        }
    }

    // Clicking forwards to the hosting view, whose clicks feed continueButtonClicks()
    @Composable
    fun ContinueButton() {
        val binding = binding
        with(UiComponents.icons) {
            Button(
                stringResource(R.string.magicLinkContinueButtonTitle),
                { binding.continueAppCompatButton.performClick() },
                Modifier.fillMaxWidth()
            )
        }
    }

    /**
     * Sets a tick or cross as the left drawable and picks the matching color; the three zeros
     * leave the top, right and bottom with no drawable.
     */
    private fun TextView.setExplanatorState(isValid: Boolean) {
        setCompoundDrawablesWithIntrinsicBounds(
            if (isValid) R.drawable.tick else R.drawable.cross, 0, 0, 0
        )
        setTextColor(ContextCompat.getColor(requireContext(), if (isValid) R.color.forestGreen else R.color.profBlue))
    }

    /**
     * Each of the five rule rows reads one boolean from PasswordStrength, so a new rule needs both
     * a row and a field.
     */
    private fun showPasswordStrength(strength: PasswordStrength) = with(binding) {
        strength.also {
            duplicationExplanatorAppCompatTextView.setExplanatorState(it.hasNoDuplication)
            lowercaseExplanatorAppCompatTextView.setExplanatorState(it.hasLowercase)
            uppercaseExplanatorAppCompatTextView.setExplanatorState(it.hasUppercase)
            numberExplanatorAppCompatTextView.setExplanatorState(it.hasNumber)
            lengthExplanatorAppCompatTextView.setExplanatorState(it.isLongEnough)
        }
    }

    override fun injectComponent(magicLinkComponent: MagicLinkComponent) =
        magicLinkComponent.injectSetPasswordFragment(this)

    /**
     * Returns true only when the mapper reports a logged-out session, after showing a dialog in
     * composeTop; any other error returns false. Dismissing the dialog clears it by setting empty
     * content on the same host.
     */
    override fun onErrorHandled(throwable: Throwable): Boolean =
        when (ErrorMessageMapper.isUserSessionLoggedOut(throwable)) {
            true -> {
                binding.composeTop
                    .apply {
                        setContent {
                            AppTheme {
                                UiComponents.snackbarState.AlertDialog(
                                    title = stringResource(R.string.unableToConnectTitle),
                                    text = stringResource(R.string.unableToConnectDescription),
                                    onConfirm = {},
                                    dismissText = stringResource(R.string.tryAgain),
                                    onDismissRequest = {
                                        binding.composeTop.setContent {}
                                    }
                                )
                            }
                        }
                    }
                true
            }
            else -> false
        }

    /**
     * Create-account and return-to-create both use the setPassword placeholder. Reset swaps
     * composeMiddle to the change-password explanator, and return also redraws the strength
     * checklist.
     */
    override fun render(viewState: SetPasswordViewState) {
        val binding = binding
        when (viewState) {
            is SetPasswordViewState.InitialCreateAccount -> {
                with(passwordState) {
                    // tryEmit on a MutableStateFlow always succeeds, because it never suspends.
                    tryEmit(viewState.password)
                    confirmPasswordState.tryEmit(getString(R.string.setPassword))
                }
            }
            is SetPasswordViewState.InitialResetPassword -> with(passwordState) {
                tryEmit(viewState.password)
                confirmPasswordState.tryEmit(getString(R.string.resetNewPassword))
                // Replaces the default create explanator that onCreateView put into composeMiddle.
                binding.composeMiddle.setContent {
                    AppTheme(statusBarColor = StatusBarColor.ThemeColor) {
                        Explanator(isChangePassword = true)
                    }
                }
            }
            is SetPasswordViewState.PasswordStrengthEvaluated -> {
                showPasswordStrength(viewState.passwordStrength)
            }
            is SetPasswordViewState.ReturningToCreateAccount -> {
                with(passwordState) {
                    tryEmit(viewState.password)
                    confirmPasswordState.tryEmit(getString(R.string.setPassword))
                }
                showPasswordStrength(viewState.passwordStrength)
            }
        }
    }

    /**
     * The single click source for both the Compose button and the keyboard Send action, since both
     * call performClick on this view.
     */
    override fun continueButtonClicks(): Observable<Unit> = binding.continueAppCompatButton.clicks()
    override fun passwordChanges(): Observable<String> = passwordFlow
    override fun finishClicks(): Observable<Unit> = finishClicksSubject

    /**
     * The binding delegate inflates with the fragment's layoutInflater, so the container argument
     * is not used. Each host view gets its Compose content here, before the presenter can render.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding.also {
            it.continueAppCompatButton.setContent {
                AppTheme(statusBarColor = StatusBarColor.ThemeColor) {
                    ContinueButton()
                }
            }

            it.passwordTextInputEditText.setContent {
                AppTheme(statusBarColor = StatusBarColor.ThemeColor) {
                    PasswordFieldShow()
                }
            }

            it.composeMiddle.setContent {
                AppTheme(statusBarColor = StatusBarColor.ThemeColor) {
                    Explanator()
                }
            }
            return it.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            // Registers the password host with NoOpViewTracker before the presenter starts.
            NoOpViewTracker.ignoreView(passwordTextInputEditText)
            // Attaching after onCreateView means the presenter subscribes to observables backed by
            // an existing binding.
            presenter.attach2(this@SetPasswordFragment)
        }
    }

    override fun onDestroyView() {
        // Detaching before super.onDestroyView stops the presenter while the views it uses still
        // exist.
        presenter.detach2()
        super.onDestroyView()
    }
}
