/*
 * Posts a music event through the use case and renders loading, success, not-found or mapped-error
 * states on the attached view. postMusicEvent attaches the view, starts the post, then subscribes
 * to retry clicks and dialog events. A retry dismissal is pushed into dialogDismissSubject, which
 * feeds the handler given to retryWhen. The event name from the last Valid result is kept so that
 * retry clicks can send the screen view again.
 */
package yv

import io.reactivex.subjects.PublishSubject
import app.base.Readiness
import app.di.core.RetryHandler
import event.EventPhase
import javax.inject.Inject
import app.analytics.music.MusicEventTracker
import music.event.MusicDetailsState
import music.event.MusicPostEventUseCase
import rxschedulers.withLogging
import app.core.util.AnalyticsEvents
import app.core.util.ErrorMessageTypeMapper
import app.core.mvp.MvpBasePresenter
import app.core.mvp.RxHelperFactory

class MusicEventPresenterImpl @Inject constructor(
    rxHelperFactory: RxHelperFactory,
    private val postEventInteractor: MusicPostEventUseCase,
    private val analytics: MusicEventTracker,
    private val errorMessageTypeMapper: ErrorMessageTypeMapper
    ) : MvpBasePresenter<MusicEventView>(rxHelperFactory), MusicEventPresenter {

    /**
     * Null until a Valid result arrives, so retry clicks track nothing before the first success.
     */
    private var postedEventId: String? = null

    /**
     * A PublishSubject delivers only items emitted after the retry handler subscribes to it.
     */
    private val dialogDismissSubject: PublishSubject<Readiness> = PublishSubject.create()

    private val view: MusicEventView get() = viewSafe

    private fun postEvent(
        eventId: Int
    ) {
        val postSingle = postEventInteractor.fetchPostEvent(eventId)
            .subscribeSingleIoObserveMain()
            .doOnSubscribe {
                // This sits upstream of retryWhen, so Loading is rendered again on every
                // resubscription.
                view.render(MusicViewState.Loading)
            }
            .doOnError { e ->
                view.render(MusicViewState.UnexpectedError(errorMessageTypeMapper.map(e)))
            }
            .doOnSuccess { result ->
                AnalyticsEvents exhaustive when (result) {
                    is MusicDetailsState.Valid -> {
                        view.render(MusicViewState.Success(result))
                        analytics.trackScreenView(EventPhase.POST_EVENT, result.metadata.eventName)
                        postedEventId = result.metadata.eventName
                    }

                    is MusicDetailsState.EventNotFoundError -> view.render(MusicViewState.Failed)

                }
            }
            .withLogging("Music postEventInteractor events")
            .retryWhen(RetryHandler.retryHandlerFor(dialogDismissSubject))

        postSingle.autoDisposeSubscribeSingle()
    }

    override fun postMusicEvent(view: MusicEventView, musicEventId: Int) {
        // The view is attached before posting so that the render callbacks, which read the
        // attached view, find one.
        attach2(view)

        postEvent(musicEventId)

        // The lambdas here use the view parameter, which shadows the attached-view property.
        view.retryClicks().autoDisposeSubscribeObservable {
            postedEventId?.let {
                analytics.trackScreenView(EventPhase.POST_EVENT, it)
            }
        }

        view.dialogEvents().autoDisposeSubscribeObservable {
            AnalyticsEvents exhaustive when (it) {
                DialogEvent.DialogCloseEvent -> view.close()
                is DialogEvent.DialogDismissEvent -> if (it.isRetry) {
                    // Only retry dismissals reach the subject; a close or a non-retry dismissal
                    // closes the screen.
                    dialogDismissSubject.onNext(it)
                } else {
                    view.close()
                }
            }
        }
    }
}
