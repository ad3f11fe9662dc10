/*
 * Drives the full-name step of the magic-link flow. On attach, any edit to the title or either
 * name resets the three Validation results to NONE, and each continue click validates the latest
 * values. The same click builds PersonalDetails with an error list and records it in analytics. It
 * submits a SetFullName intent only when that list is empty. Separately, each FullNameSetting
 * state from stateStream fills the view with Content. Back clicks trigger navigation, and help
 * events go to analytics.
 */
package account.magiclink.name

import account.AuthRepository
import app.account.NameField
import app.account.NameValidationError
import app.account.NameValidationResult
import app.core.mvp.RxHelperFactory
import app.di.storage.MagicLinkView as MagicLinkAnalytics
import app.magiclink.MagicLinkBasePresenter
import app.magiclink.MagicLinkIntentSubmitter
import app.magiclink.MagicLinkStateObserver
import com.talmetec.core.domain.models.MagicLink
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.rxkotlin.withLatestFrom
import javax.inject.Inject

class SetFullNamePresenterImpl
@Inject constructor(rxHelperFactory: RxHelperFactory,
                    latestStateObserver: MagicLinkStateObserver,
                    intentSubmitter: MagicLinkIntentSubmitter,
                    private val magicLinkAnalytics: MagicLinkAnalytics,
                    private val userSessionRepository: AuthRepository) :
    MagicLinkBasePresenter<SetFullNameView>(rxHelperFactory = rxHelperFactory,
                                            latestStateObserver = latestStateObserver,
                                            intentSubmitter = intentSubmitter,
                                            analytics = magicLinkAnalytics),
    SetFullNamePresenter {

    // Blank input gives EMPTY even when the repository result also holds a length error. Only
    // FIRST_NAME_HAS_INVALID_LENGTH maps to BETWEEN, so an Invalid result with other errors counts
    // as NONE. For example, "  " gives EMPTY.
    private fun validateFirstName(firstName: String): NameValidation {
        val validation = userSessionRepository.getNameValidation(firstName,
                                                                 NameField.FIRST_NAME)
        return if (firstName.isBlank()) {
            NameValidation.EMPTY
        } else if (validation is NameValidationResult.Invalid &&
            validation.errors
                .contains(NameValidationError
                              .FIRST_NAME_HAS_INVALID_LENGTH)
        ) {
            NameValidation.BETWEEN
        } else {
            NameValidation.NONE
        }
    }

    // Mirrors validateFirstName, using NameField.LAST_NAME and LAST_NAME_HAS_INVALID_LENGTH.
    private fun validateLastName(lastName: String): NameValidation {
        val validation = userSessionRepository.getNameValidation(lastName,
                                                                 NameField.LAST_NAME)
        return if (lastName.isBlank()) {
            NameValidation.EMPTY
        } else if (validation is NameValidationResult.Invalid &&
            validation.errors
                .contains(NameValidationError
                              .LAST_NAME_HAS_INVALID_LENGTH)
        ) {
            NameValidation.BETWEEN
        } else {
            NameValidation.NONE
        }
    }

    // A title only has to be non-blank and is not checked by the repository.
    private fun validateTitle(title: String): NameValidation =
        if (title.isBlank()) {
            NameValidation.EMPTY
        } else {
            NameValidation.NONE
        }

    override fun onAttach() {
        super.onAttach()
        // replay(1) replays the latest value, so a withLatestFrom that subscribes later still sees
        // input made before it subscribed. refCount keeps a single upstream subscription across the
        // several consumers and drops it once they have all disposed.
        val titleChangeEvents =
            viewSafe.titleChanges().replay(1).refCount()
        val firstNameChangeEvents =
            viewSafe.firstNameChanges().replay(1).refCount()
        val lastNameChangeEvents =
            viewSafe.lastNameChanges().replay(1).refCount()
        // share() keeps one upstream subscription for both consumers, viewStateUpdates and
        // continueCompletable, so each sees every click.
        val continueButtonClickEvents =
            viewSafe.continueClicks().share()
        val backClicks =
            viewSafe.backClicks()


        // A non-empty title is tracked on every title change, before it joins the merged stream.
        val viewStateUpdates: Observable<SetFullNameViewState> =
            titleChangeEvents.doOnNext { title: String ->
                if (title.isNotEmpty()) magicLinkAnalytics.trackTitleSelected(title)
            }.mergeWith(firstNameChangeEvents)
                .mergeWith(lastNameChangeEvents)
                .map<SetFullNameViewState> {
                    // Any edit clears all three errors at once, so stale messages disappear as
                    // soon as the user types.
                    SetFullNameViewState.Validation(NameValidation.NONE,
                                                    NameValidation.NONE,
                                                    NameValidation.NONE)
                }
                .mergeWith(continueButtonClickEvents.withLatestFrom(
                    titleChangeEvents.startWith(""),
                    firstNameChangeEvents.startWith(""),
                    lastNameChangeEvents.startWith(""))
                { _, title: String, firstName: String, lastName: String ->
                    SetFullNameViewState.Validation(
                        title = validateTitle(title),
                        firstName = validateFirstName(firstName),
                        lastName = validateLastName(lastName))
                })
                .distinctUntilChanged()

        // Here there is no startWith, so clicks are dropped until each of the three fields has
        // emitted at least once. Such clicks are neither tracked nor submitted.
        val continueCompletable = continueButtonClickEvents.withLatestFrom(
            titleChangeEvents, firstNameChangeEvents, lastNameChangeEvents)
        { _, title: String, firstName: String, lastName: String ->
            val detailsErrors = mutableListOf<FullNameError>()

            // A field counts as an error whenever its validator returns EMPTY or BETWEEN.
            if (validateTitle(title) != NameValidation.NONE) {
                detailsErrors.add(FullNameError.NoTitle)
            }

            if (validateFirstName(firstName) != NameValidation.NONE) {
                detailsErrors.add(FullNameError.NoOrInvalidFirstName)
            }

            if (validateLastName(lastName) != NameValidation.NONE) {
                detailsErrors.add(FullNameError.NoOrInvalidLastName)
            }

            PersonalDetails(title, firstName, lastName, detailsErrors)
        }
            .flatMapCompletable { personalDetails: PersonalDetails ->
                magicLinkAnalytics.trackPersonalDetailsContinue(
                    personalDetails.detailsErrors)
                // Every click that reaches this point is tracked with its errors first. A click
                // with errors completes at once without submitting.
                if (personalDetails.detailsErrors.isEmpty()) {
                    submitIntent(MagicLink.Intent
                                                 .SetFullName(personalDetails.title,
                                                              personalDetails.firstName,
                                                              personalDetails.lastName))
                } else {
                    Completable.complete()
                }
            }

        (viewStateUpdates.autoDisposeSubscribeObservable(viewSafe::setViewState))

        // The callback is empty because subscribing only runs the chain.
        continueCompletable.autoDisposeCompletable {}

        backClicks.autoDisposeSubscribeObservable {
            viewSafe.navigateBack()
        }

        // Only FullNameSetting states are used, and each pushes Content holding that state's title
        // and names.
        stateStream()
            .ofType(MagicLink.State.FullNameSetting::class.java)
            .doOnNext {
                with(viewSafe) {
                    val initialModel =
                        SetFullNameViewState.Content(it.title,
                                                    it.firstName,
                                                    it.lastName)
                    setViewState(initialModel)
                }
            }
            .autoDisposeSubscribeObservable {}

        // Help opens and closes are only tracked in analytics and do not change the view.
        viewSafe.viewEvents().autoDisposeSubscribeObservable {

            when (it) {
                SetFullNameViewEvent.ContinueEvent -> {
                    magicLinkAnalytics.trackHelpOpened()
                }
                SetFullNameViewEvent.CancelEvent -> {
                    magicLinkAnalytics.trackHelpClosed()
                }
            }
        }
    }

    // Carries the field values and their errors from the click to flatMapCompletable, where the
    // errors decide whether to submit.
    data class PersonalDetails(val title: String,
                               val firstName: String,
                               val lastName: String,
                               val detailsErrors: List<FullNameError>)

}
