/*
 * Shows a form for the user's title and first and last name, built from Compose content hosted
 * inside a view-binding layout, and exposes what the user enters to SetFullNamePresenter as Rx
 * streams. Each field is held in a MutableStateFlow that both the Compose UI and the presenter
 * stream read from, so the presenter's view states and the user's edits meet in the same place.
 * The presenter is attached in onViewCreated, after onCreateView has set all Compose content, and
 * detached in onDestroyView. Continue can be triggered by the button or by the keyboard Send
 * action on the last-name field, and both feed one timestamp stream.
 */
package account.magiclink.name

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.analytics3.NoOpViewTracker
import app.chip.UiComponents
import app.di.core.setTintColour
import app.magiclink.MagicLinkBaseFragment
import app.magiclink.MagicLinkComponent
import app.view.events.clicks
import core.R
import core.ui.widget.HelpBottomSheetDialog
import io.reactivex.subjects.PublishSubject
import databinding.FragmentMagicLinkFullNameBinding
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.rx2.asObservable
import theme.MeerkatAppTheme as AppTheme
import view.binding.ViewBindingDelegates

class SetFullNameFragment : MagicLinkBaseFragment(), SetFullNameView {

    /**
     * The binding is inflated lazily on first access and shared by onCreateView, onViewCreated and
     * onDestroyView.
     */
    private val binding by ViewBindingDelegates.viewBinding { FragmentMagicLinkFullNameBinding.inflate(layoutInflater) }
    private val viewEventSubject = PublishSubject.create<SetFullNameViewEvent>()
    private val titleState = MutableStateFlow<String?>(null)
    /**
     * The initial null is filtered out, so the presenter gets no title until a Content state or
     * the dropdown sets one.
     */
    private val titleObservable = titleState.filterNotNull().asObservable()
    /**
     * False until a Validation state arrives, and it is passed to the title dropdown as its
     * editable flag.
     */
    private val editableState = MutableStateFlow(false)

    private val firstNameState = MutableStateFlow<String?>(null)
    private val firstNameObservable = firstNameState.filterNotNull().asObservable()
    private val firstNameErrorState = MutableStateFlow<String?>(null)

    private val lastNameState = MutableStateFlow<String?>(null)
    private val lastNameObservable = lastNameState.filterNotNull().asObservable()
    private val lastNameErrorState = MutableStateFlow<String?>(null)
    /**
     * A click is stored as a timestamp rather than Unit because a StateFlow drops a value equal to
     * its current one, so a second click would be lost. Two clicks in the same millisecond give
     * equal values, so only one reaches the presenter.
     */
    private val continueClickTime: MutableStateFlow<Long?> = MutableStateFlow(null)
    private val continueButtonClickedObservable = continueClickTime.filterNotNull().asObservable()

    /**
     * Guards navigateBack so only one help dialog is open at a time; it is reset in the dialog's
     * onDismiss.
     */
    private var dialogShown = false

    @Inject lateinit var presenter: SetFullNamePresenter

    override fun injectComponent(magicLinkComponent: MagicLinkComponent) {
        magicLinkComponent.injectSetFullNameFragment(this)
    }

    /**
     * Clicks on the title info icon are what this view reports as back clicks.
     */
    override fun backClicks(): Observable<Unit> = binding.titleInfoIcon.clicks()

    override fun firstNameChanges(): Observable<String> = firstNameObservable

    override fun lastNameChanges(): Observable<String> = lastNameObservable

    override fun viewEvents(): Observable<SetFullNameViewEvent> = viewEventSubject

    override fun setViewState(viewState: SetFullNameViewState) {
        when (viewState) {
            is SetFullNameViewState.Content -> {
                // A StateFlow's tryEmit always succeeds. Because the text fields write into these
                // same flows, a value set here also comes back to the presenter through
                // firstNameChanges and lastNameChanges, unless it equals the current value.
                titleState.tryEmit(viewState.title)
                firstNameState.tryEmit(viewState.firstName)
                lastNameState.tryEmit(viewState.lastName)
            }
            is SetFullNameViewState.Validation -> {
                // The title's validation result is used only to set the dropdown's editable flag:
                // NONE gives false, and any other result gives true.
                editableState.tryEmit(viewState.title != NameValidation.NONE)
                // A null error clears the message and makes errorPresent false. For example, a
                // Validation with firstName EMPTY and lastName NONE shows only the first-name
                // empty error.
                firstNameErrorState.tryEmit(
                    when (viewState.firstName) {
                        NameValidation.EMPTY -> getString(R.string.magic_link_first_name_empty_error)
                        NameValidation.BETWEEN -> getString(R.string.magic_link_first_name_length_error)
                        NameValidation.NONE -> null
                    }
                )
                lastNameErrorState.tryEmit(
                    when (viewState.lastName) {
                        NameValidation.EMPTY -> getString(R.string.magic_link_last_name_empty_error)
                        NameValidation.BETWEEN -> getString(R.string.magic_link_last_name_length_error)
                        NameValidation.NONE -> null
                    }
                )
            }
        }
    }

    override fun continueClicks(): Observable<Unit> = continueButtonClickedObservable.map { Unit }

    override fun titleChanges(): Observable<String> = titleObservable

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The info icon is only tinted outside of night mode
        if ((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES) {
            // The tint is applied only when the night flag in uiMode is not set.
            binding.titleInfoIcon.setTintColour(R.color.title_info_icon_tint)
        }
        binding.secondCompose.setContent {
            Content(title = R.string.magic_link_full_name_title, description = R.string.magic_link_full_name_description)
        }

        binding.titleTextInputLayout.setContent {
            AppTheme {
                // collectAsStateWithLifecycle collects only while the view lifecycle is at least
                // STARTED, so these fields do not update while the fragment is stopped.
                val title = titleState.collectAsStateWithLifecycle()
                val editable = editableState.collectAsStateWithLifecycle()
                // Picking or typing a title writes it to titleState, which feeds titleChanges.
                UiComponents.instance.snackbarTextStyle.showOptionsDropdown(
                    title = title.value.orEmpty(),
                    editable = editable.value,
                    options = resources.getStringArray(R.array.magic_link_full_name_titles).toList(),
                    textListener = { titleState.tryEmit(it) },
                )
            }
        }

        // This one requester links the two name fields: the first name's Next action moves focus
        // to the field that carries this modifier, which is the last-name field.
        val focusRequester = FocusRequester()
        binding.firstNameTextInputEditText.setContent {
            AppTheme {
                val firstName = firstNameState.collectAsStateWithLifecycle()
                val firstNameError = firstNameErrorState.collectAsStateWithLifecycle()
                UiComponents.instance.snackbarTextStyle.showFullTextField(
                    title = firstName.value.orEmpty(),
                    textListener = { firstNameState.value = it },
                    label = stringResource(id = R.string.magic_link_first_name_label),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                    errorPresent = firstNameError.value != null,
                    errorString = firstNameError.value,
                    keyboardActions = KeyboardActions(
                        onNext = { focusRequester.requestFocus() },
                    ),
                )
            }
        }

        binding.lastNameTextInputEditText.setContent {
            AppTheme {
                val lastName = lastNameState.collectAsStateWithLifecycle()
                val lastNameError = lastNameErrorState.collectAsStateWithLifecycle()
                UiComponents.instance.snackbarTextStyle.showFullTextField(
                    modifier = Modifier.focusRequester(focusRequester),
                    title = lastName.value.orEmpty(),
                    textListener = { lastNameState.value = it },
                    label = stringResource(id = R.string.magic_link_last_name_label),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
                    errorPresent = lastNameError.value != null,
                    errorString = lastNameError.value,
                    keyboardActions = KeyboardActions(
                        onSend = { continueClickTime.tryEmit(System.currentTimeMillis()) },
                    ),
                )
            }
        }

        binding.firstCompose.setContent {
            AppTheme {
                UiComponents.instance.primaryButton.Button(
                    label = stringResource(id = R.string.magic_link_continue),
                    onClick = {
                        continueClickTime.tryEmit(System.currentTimeMillis())
                    },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        // Resolves the binding before the presenter is detached
        binding
        presenter.detach2()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The ignore calls run on the binding's views before the presenter is attached, so they
        // are registered before any presenter-driven state arrives.
        NoOpViewTracker.ignoreView(binding.titleTextInputLayout)
        NoOpViewTracker.ignoreView(binding.firstNameTextInputEditText)
        NoOpViewTracker.ignoreView(binding.lastNameTextInputEditText)
        NoOpViewTracker.ignoreViewId(android.R.id.text1)
        // Attached here rather than in onCreateView so all Compose content and flows are set
        // before the presenter subscribes.
        presenter.attach2(this)
    }

    /**
     * The Continue event is sent before the dialog opens and the Cancel event when it is
     * dismissed. While the dialog is open, further calls do nothing.
     */
    override fun navigateBack() {
        if (!dialogShown) {
            dialogShown = true
            viewEventSubject.onNext(SetFullNameViewEvent.ContinueEvent)
            HelpBottomSheetDialog.show(
                context = requireContext(),
                message = R.string.magic_link_title_info_text,
                title = R.string.magic_link_title_info_title,
                tag = null,
                onDismiss = {
                    dialogShown = false
                    viewEventSubject.onNext(SetFullNameViewEvent.CancelEvent)
                },
            )
        }
    }
}
