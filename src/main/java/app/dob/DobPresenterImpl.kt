/*
 * Reacts to three view streams once attached: picker clicks render the picker bounds, picked dates
 * are stored and shown formatted, and continue clicks validate and submit. The dob field is the
 * only state the streams share, so the picker reopens on the last picked date and continue reads
 * whatever was picked last.
 */
package app.dob

import app.core.mvp.RxHelperFactory
import app.core2.UserDateLimits
import app.di.storage.MagicLinkView as MagicLinkAnalytics
import app.magiclink.MagicLinkBasePresenter
import app.magiclink.MagicLinkIntentSubmitter
import app.magiclink.MagicLinkStateObserver
import com.talmetec.core.domain.models.MagicLink
import io.reactivex.Completable
import javax.inject.Inject
import org.joda.time.LocalDate

/**
 * The date-of-birth step: opens the picker within the age limits, shows the picked date and
 * submits it on continue. Continue without a date is tracked as a validation error.
 */
class DobPresenterImpl @Inject constructor(
    rxHelperFactory: RxHelperFactory,
    latestStateObserver: MagicLinkStateObserver,
    intentSubmitter: MagicLinkIntentSubmitter,
    private val userDateLimits: UserDateLimits,
    private val magicLinkAnalytics: MagicLinkAnalytics,
) : MagicLinkBasePresenter<DobView>(rxHelperFactory, latestStateObserver, intentSubmitter, magicLinkAnalytics),
    DobPresenter {

    /**
     * Null until the first date arrives from dateChanges; nothing here clears it again.
     */
    private var dob: LocalDate? = null

    override fun onAttach() {
        super.onAttach()
        viewSafe.dobClicks().autoDisposeSubscribeObservable {
            viewSafe.render(
                DobViewState.DobWasClicked(
                    minDate = userDateLimits.getMinimumDate(),
                    maxDate = userDateLimits.getMinimumAgeDate(),
                    defaultDate = dob ?: userDateLimits.getDefaultAgeDate(),
                )
            )
        }

        viewSafe.dateChanges().autoDisposeSubscribeObservable { date ->
            dob = date
            magicLinkAnalytics.trackDobBlur()
            // With DATE_PATTERN, 5 March 1990 is shown as 05/03/1990.
            viewSafe.render(DobViewState.DobWasSet(date.toString(DATE_PATTERN)))
        }

        viewSafe.continueClicks()
            .flatMapCompletable {
                // Read into a local once, so the tracking, the validation render and the submit
                // all see the same value.
                val date = dob
                magicLinkAnalytics.trackDobCompleted(date != null)
                viewSafe.render(DobViewState.DobWasValidated(date != null))
                // Without a date, an empty completion ends this click's work without an error, so
                // later continue clicks are still handled.
                if (date != null) submitIntent(MagicLink.Intent.SetDob(date)) else Completable.complete()
            }
            .autoDisposeCompletable {}
    }

    private companion object {
        const val DATE_PATTERN = "dd/MM/yyyy"
    }
}
