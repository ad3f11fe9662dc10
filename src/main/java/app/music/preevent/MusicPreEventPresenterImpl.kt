/*
 * Loads a music event's pre-event data for a view and turns the result into view states.
 * startMusicPreEvent attaches the view, starts the load, and subscribes to the view's screen-shown
 * and dialog streams. A retry dismiss is pushed into dialogDismissSubject, which drives retryWhen
 * to resubscribe the load; any other dialog event closes the screen. The last valid event name is
 * kept so later screen-shown signals can send the screen-view analytics again.
 */
package app.music.preevent

import app.analytics.music.MusicEventTracker
import app.base.Readiness
import app.core.mvp.MvpBasePresenter
import app.core.mvp.RxHelperFactory
import app.core.util.ErrorMessageTypeMapper
import app.di.core.RetryHandler
import event.EventPhase
import javax.inject.Inject
import music.event.MusicPreEventResult
import music.event.MusicPreEventUseCase
import io.reactivex.subjects.PublishSubject as EventSubject
import rxschedulers.withLogging

class MusicPreEventPresenterImpl @Inject constructor(
    rxHelperFactory: RxHelperFactory,
    private val errorMessageTypeMapper: ErrorMessageTypeMapper,
    private val analytics: MusicEventTracker,
    private val musicPreEventInteractor: MusicPreEventUseCase,
) : MvpBasePresenter<MusicPreEventView>(rxHelperFactory), MusicPreEventPresenter {

    /**
     * Stays null until a Valid result arrives, so screen-shown signals before the first successful
     * load send no analytics.
     */
    private var lastMusicId: String? = null

    private val view: MusicPreEventView get() = viewSafe

    override fun startMusicPreEvent(view: MusicPreEventView, musicEventId: Int) {
        // Must come before the load, because the load's doOnSubscribe renders Loading through the
        // view getter, which reads viewSafe.
        attach2(view)
        loadMusicPreEvent(musicEventId)

        view.screenShown().autoDisposeSubscribeObservable {
            lastMusicId?.let {
                analytics.trackScreenView(EventPhase.PRE_EVENT, it)
            }
        }

        view.dialogEvents().autoDisposeSubscribeObservable { event ->
            when(event){
                is DialogEvent.DialogCloseEvent ->view.close()
                is DialogEvent.DialogDismissEvent -> retryOrCloseScreen(view, event)
            }
        }
    }

    // Emits retry requests from the error dialog to re-run the pre-event load
    private val  dialogDismissSubject = EventSubject.create<Readiness>()

     /**
      * doOnSubscribe and doOnError sit upstream of retryWhen, so every retry renders Loading again
      * and every failure renders a fresh error before the next retry request is awaited.
      */
     private fun loadMusicPreEvent(musicEventId: Int) {
        musicPreEventInteractor.fetchPreEvent(musicEventId)
            .subscribeSingleIoObserveMain()
            .doOnSubscribe { view.renderState(MusicPreEventViewState.Loading) }
            .doOnError { renderError(it) }
            .doOnSuccess { musicPreEvent -> handleMusicPreEvent(musicPreEvent) }
            .withLogging("Music preEventInteractor events")
            .retryWhen(RetryHandler.retryHandlerFor(dialogDismissSubject))
            .autoDisposeSubscribeSingle()
    }
     /**
      * DialogDismissEvent(true) triggers a retry; DialogDismissEvent(false), or any other event,
      * closes the screen.
      */
     private fun retryOrCloseScreen(view: MusicPreEventView, event: DialogEvent){
        if (event is DialogEvent.DialogDismissEvent && event.isEnabled()) {
            dialogDismissSubject.onNext(event)
        } else {
            view.close()
        }
    }

    private fun renderError(error: Throwable) {
        val errorMessageType = errorMessageTypeMapper.map(error)
        view.renderState(MusicPreEventViewState.UnexpectedError(errorMessageType))
    }

    private fun handleMusicPreEvent(musicPreEvent: MusicPreEventResult) {
        when (musicPreEvent) {
            is MusicPreEventResult.Valid -> {
                view.renderState(MusicPreEventViewState.Success(musicPreEvent))
                val musicId = musicPreEvent.metadata.eventName
                analytics.trackScreenView(EventPhase.PRE_EVENT, musicId)
                lastMusicId = musicId
            }
            is MusicPreEventResult.EventNotFoundError -> view.renderState(MusicPreEventViewState.NoMusicEvent)
        }
    }
}
