/*
 * Date-of-birth screen that serves as the view for DobPresenter. It exposes click streams from two
 * bound views and a stream of picked dates, and it draws whatever states the presenter renders
 * back. Compose content is placed into four views of the binding. The date field reads dobText and
 * loading from state flows, and taps in Compose call performClick on the hosting views so the
 * presenter's click observables fire. A DobWasClicked state opens a bounded Material date picker,
 * and its confirm button turns the UTC millis back into a Joda LocalDate pushed into selectedDate.
 * The presenter is attached in onViewCreated and detached in onDestroyView.
 */
package app.dob

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.R
import app.magiclink.MagicLinkBaseFragment
import app.magiclink.MagicLinkComponent
import app.ui.binding.FragmentMagicLinkDobBinding
import app.ui.theme.bodyLarge
import app.ui.theme.titleLarge
import view.binding.ViewBindingDelegates
import app.chip.UiComponents
import app.view.events.clicks
import app.analytics3.NoOpViewTracker
import statusbar.StatusBarColor
import theme.MeerkatAppTheme as AppTheme
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import io.reactivex.Observable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.rx2.asObservable
import org.joda.time.LocalDate
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.GregorianCalendar

import javax.inject.Inject

class SetDobFragment : MagicLinkBaseFragment(), DobView {

    @Inject lateinit var presenter: DobPresenter

    private val binding by ViewBindingDelegates.viewBinding { FragmentMagicLinkDobBinding.inflate(layoutInflater) }

    /**
     * Starts as null; as a StateFlow it drops an emission equal to the current value, so
     * re-picking the same date does not reach dateChanges again.
     */
    private val selectedDate = MutableStateFlow<LocalDate?>(null)

    /**
     * Stays null until a DobWasSet state arrives; the text field shows an empty string meanwhile.
     */
    private val dobText = MutableStateFlow<String?>(null)

    /**
     * filterNotNull skips the initial null, so the Observable only emits once a date has actually
     * been picked.
     */
    private val dobFlow = selectedDate.filterNotNull().asObservable()

    /**
     * Holds the negation of the last validation result, so it becomes true when a DobWasValidated
     * state reports an invalid date; false before any validation.
     */
    private val loading = MutableStateFlow(false)

    override fun injectComponent(magicLinkComponent: MagicLinkComponent) {
        with(magicLinkComponent) {
            injectSetDobFragment(this@SetDobFragment)
        }
    }

    /**
     * The Compose button inside this view calls performClick on it, which is what makes this
     * stream emit.
     */
    override fun continueClicks(): Observable<Unit> = binding.completeSetupAppCompatButton.clicks()

    /**
     * Fed by the transparent overlay in DobTextField, which forwards its taps to this hosting
     * view.
     */
    override fun dobClicks(): Observable<Unit> = binding.dobAppCompatTextView.clicks()

    override fun dateChanges(): Observable<LocalDate> = dobFlow

    /**
     * Each state maps to one side effect: opening the picker, updating the displayed text, or
     * updating the loading flag; tryEmit on a MutableStateFlow never fails.
     */
    override fun render(viewState: DobViewState) {
        when (viewState) {
            is DobViewState.DobWasClicked -> showDatePicker(
                viewState.minDate,
                viewState.maxDate,
                viewState.defaultDate,
            )
            is DobViewState.DobWasSet -> dobText.tryEmit(viewState.dobString)
            is DobViewState.DobWasValidated -> loading.tryEmit(!viewState.isDobValid)
        }
    }

    /**
     * Each hosting view gets its own AppTheme wrapper because setContent starts a separate
     * composition per view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        binding.thirdCompose.setContent {
            AppTheme(
                statusBarColor = StatusBarColor.ThemeColor,
            ) {
                FirstExplanator()
            }
        }

        binding.dobAppCompatTextView.setContent {
            AppTheme(
                statusBarColor = StatusBarColor.ThemeColor,
            ) {
                DobTextField()
            }
        }

        binding.fourthCompose.setContent {
            AppTheme(
                statusBarColor = StatusBarColor.ThemeColor,
            ) {
                SecondExplanator()
            }
        }

        binding.completeSetupAppCompatButton.setContent {
            AppTheme(
                statusBarColor = StatusBarColor.ThemeColor,
            ) {
                CompleteSetupButton()
            }
        }

        return binding.root
    }

    /**
     * Detaches before super so the presenter stops using binding-backed streams while the view
     * still exists.
     */
    override fun onDestroyView() {
        presenter.detach2()
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        with(binding) {
            NoOpViewTracker.trackView(dobAppCompatTextView)
        }

        // Attached only after the view exists, because attaching reads click observables from the
        // bound views.
        presenter.attach2(this)
    }

    @Composable
    private fun DobTextField() {
        // Collecting through the lifecycle means recomposition only happens while the fragment is
        // at least started.
        val dobTextValue by dobText.collectAsStateWithLifecycle()
        val loadingValue by loading.collectAsStateWithLifecycle()

        val dobBoxHeader = stringResource(R.string.date_of_birth)

        Box(
            modifier = Modifier
                .height(IntrinsicSize.Max)
                .width(IntrinsicSize.Max)
        ) {
            // The field cannot take focus, so the keyboard never opens; edits that do arrive are
            // written straight into dobText.
            UiComponents.textFields.showFullTextField(
                text = dobTextValue ?: "",
                onValueChange = {
                    dobText.value = it
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusable(enabled = false),
                label = stringResource(R.string.dob_label),
            )

            // Overlay that forwards taps to the hosting view, so they reach the click stream
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Transparent, MaterialTheme.shapes.small)
                    .clipToBounds()
                    .clickable {
                        // Routes the tap through the hosting view's click listener so it reaches
                        // dobClicks.
                        binding.dobAppCompatTextView.performClick()
                    }
                    .semantics {
                        // The header and the current text are joined without a separator; with no
                        // date set, only the header is read.
                        contentDescription = "$dobBoxHeader${dobTextValue ?: ""}"
                    }
            )
        }
    }

    @Composable
    fun CompleteSetupButton() {
        // The Compose click is forwarded to the hosting view so continueClicks receives it.
        with(binding) {
            UiComponents.icons.Button(
                label = stringResource(
                    R.string.complete_setup,
                ),
                onClick = {
                    completeSetupAppCompatButton.performClick()
                },
                modifier = Modifier
                    .fillMaxWidth(),
            )
        }
    }

    @Composable
    fun FirstExplanator() {
        UiComponents
            .textBlocks
            .BodyText(
            modifier = Modifier
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            text = stringResource(
                R.string.dob_first_explanation,
            ),
            style = MaterialTheme.typography.titleLarge,
            color = MaterialTheme.colors.onSurface,
            )
    }

    @Composable
    fun SecondExplanator() {
        UiComponents
            .textBlocks
            .BodyText(
            modifier = Modifier
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            text = stringResource(
                R.string.dob_second_explanation
            ),
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colors.onSurface,
            )
    }

    private fun showDatePicker(
        minDate: LocalDate,
        maxDate: LocalDate,
        defaultDate: LocalDate,
    ): Boolean? = with(binding) {
        // The picker works in UTC epoch millis, so each date is taken as midnight UTC; for example
        // 1970-01-02 gives 86,400,000.
        val minInMillis = LocalDateTime.of(minDate.year, minDate.monthOfYear, minDate.dayOfMonth, 0, 0)
            .toInstant(ZoneOffset.UTC).toEpochMilli()

        val maxInMillis = LocalDateTime.of(maxDate.year, maxDate.monthOfYear, maxDate.dayOfMonth, 0, 0)
            .toInstant(ZoneOffset.UTC).toEpochMilli()

        val defaultInMillis = LocalDateTime.of(defaultDate.year, defaultDate.monthOfYear, defaultDate.dayOfMonth, 0, 0)
            .toInstant(ZoneOffset.UTC).toEpochMilli()

        // Limits the calendar range the picker lets the user move through to the span from minDate
        // to maxDate.
        val constraintsBuilder: CalendarConstraints =
            CalendarConstraints.Builder()
                .setStart(minInMillis)
                .setEnd(maxInMillis)
                .build()

        val datePicker: MaterialDatePicker<Long> = MaterialDatePicker.Builder.datePicker()
            .setTitleText(getString(R.string.date_of_birth))
            .setSelection(defaultInMillis)
            .setTheme(R.style.DatePickerTheme)
            .setCalendarConstraints(constraintsBuilder)
            .build()

        // With no activity attached, no picker is shown and the function returns null; otherwise
        // it returns the listener registration result.
        activity?.run {
            datePicker.show(
                supportFragmentManager,
                datePicker.toString(),
            )
            datePicker.addOnPositiveButtonClickListener {
                // Reads the millis back in UTC so the same calendar day comes out; 86,400,000
                // becomes 1970-01-02.
                val selectedDate = LocalDateTime.ofInstant(Instant.ofEpochMilli(it), ZoneOffset.UTC)
                // java.time months run from 1 to 12 while GregorianCalendar months run from 0 to
                // 11, so March (3) is passed as 2.
                this@SetDobFragment.emitSelectedDate(
                    year = selectedDate.year,
                    monthOfYear = selectedDate.monthValue - 1,
                    dayOfMonth = selectedDate.dayOfMonth,
                )
            }
        }
    }

    private fun emitSelectedDate(
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int,
    ) {
        // Joda reads year, month and day from the calendar fields, so the 0-based month becomes a
        // 1-based LocalDate again.
        selectedDate.tryEmit(LocalDate.fromCalendarFields(GregorianCalendar(year, monthOfYear, dayOfMonth)))
    }
}
