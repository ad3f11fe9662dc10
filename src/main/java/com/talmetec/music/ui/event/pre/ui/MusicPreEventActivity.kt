/*
 * Shows a music pre-event screen. After injection, initScreen sets up the toolbar and asks the
 * presenter to load the event whose id came through createIntent. The presenter then drives the
 * screen through renderState, which switches between a spinner, four bound sections, a no-event
 * dialog and an error message. User actions flow back through dialogEvents, which merges toolbar
 * navigation clicks with dismiss events from the dialog and error paths. releaseResources detaches
 * the presenter.
 */
package com.talmetec.music.ui.event.pre.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import app.base.BaseActivity
import app.base.MessageContent
import com.talmetec.core.ui.widget.CentredToolbar
import com.talmetec.music.domain.dagger.MusicComponent
import com.talmetec.music.ui.event.pre.ui.sections.exclusive.ui.MusicExclusiveSectionView
import com.talmetec.music.ui.event.pre.ui.sections.top.ui.MusicTopSectionView
import com.talmetec.music.ui.event.sections.faq.ui.MusicFaqSectionView
import com.talmetec.music.ui.event.sections.legal.ui.MusicLegalSectionView
import app.models.findActivity
import event.EventPhase
import melnorex.ActivityModule
import io.reactivex.Observable
import javax.inject.Inject
import app.music.preevent.MusicPreEventPresenter
import app.music.preevent.MusicPreEventView
import app.music.preevent.MusicPreEventViewState
import app.music.preevent.DialogEvent as ViewEvent
import io.reactivex.subjects.PublishSubject as EventSubject
import resources.DrawableIds
import resources.LayoutIds
import resources.StringIds
import resources.ViewIds
import app.di.core.focusGained as focusGainedUnit
import transition.Transition
import com.jakewharton.rxbinding3.appcompat.navigationClicks

class MusicPreEventActivity : BaseActivity(), MusicPreEventView, Transition {
    @Inject
    lateinit var presenter: MusicPreEventPresenter
    /**
     * Holds views by id once found; a lookup that finds nothing is not stored, so it is tried
     * again on the next call.
     */
    private val viewCache = mutableMapOf<Int, View?>()

    /**
     * Carries dismiss events from the no-event dialog and the error message into the stream
     * returned by dialogEvents.
     */
    private val viewEvents = EventSubject.create<ViewEvent>()

    override fun setupContentView() {
        val applicationContext = applicationContext
        val getterName = "get" + MusicComponent::class.java.simpleName
        // The application exposes the component through a getter that is looked up by reflection
        val component = try {
            // Any failure here, such as a missing getter or a result of another type, is rethrown
            // as IllegalStateException, so setup cannot go on without the component.
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as MusicComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        // Must complete before initScreen, which calls the injected presenter.
        component.getPlaylistComponent(ActivityModule(findActivity())).inject(this)
    }

    override fun initScreen(savedInstanceState: Bundle?) {
        setContentView(LayoutIds.activityMusicPreEvent)
        (getCachedView(ViewIds.toolbar) as CentredToolbar).setTitleImage(DrawableIds.toolbarTitleImage)
        setSupportActionBar(getCachedView(ViewIds.toolbar) as CentredToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // An intent not built by createIntent has no such extra, so the presenter receives -1.
        presenter.startMusicPreEvent(this, intent.getIntExtra(EVENT_ID, -1))
    }

    /**
     * Each toolbar navigation click becomes a DialogCloseEvent, and merging with viewEvents gives
     * the presenter one stream; viewEvents is a publish subject, so events sent before a
     * subscription are not replayed.
     */
    override fun dialogEvents(): Observable<ViewEvent> {
        val toolbar = getCachedView(ViewIds.toolbar) as CentredToolbar
        return Observable.merge(toolbar.navigationClicks()
                .map { ViewEvent.DialogCloseEvent },
                viewEvents)
    }

    /**
     * Detaches the presenter that was handed this activity in initScreen.
     */
    override fun releaseResources() {
        presenter.detach2()
    }

    override fun screenShown(): Observable<Unit> = focusGainedUnit()

    /**
     * Loading, Success and UnexpectedError each set both the content container and the spinner.
     * Success feeds the same metadata to all four sections, and the FAQ and legal sections also
     * get the PRE_EVENT phase.
     */
    override fun renderState(viewState: MusicPreEventViewState) {
        when (viewState) {
            MusicPreEventViewState.Loading -> {
                (getCachedView(ViewIds.contentContainer) as LinearLayout).visibility = View.GONE
                (getCachedView(ViewIds.loadingProgressBar) as ProgressBar).visibility = View.VISIBLE
            }
            is MusicPreEventViewState.Success -> {
                (getCachedView(ViewIds.contentContainer) as LinearLayout).visibility = View.VISIBLE
                (getCachedView(ViewIds.loadingProgressBar) as ProgressBar).visibility = View.GONE
                (getCachedView(ViewIds.musicTopSection) as MusicTopSectionView)
                        .bindTopSection(viewState.musicPreEvent.topSection, viewState.musicPreEvent.metadata)
                (getCachedView(ViewIds.musicExclusiveSection) as MusicExclusiveSectionView)
                        .bind(viewState.musicPreEvent.exclusiveSection, viewState.musicPreEvent.metadata)
                (getCachedView(ViewIds.musicFaqSection) as MusicFaqSectionView)
                        .bindFaqSection(viewState.musicPreEvent.faqSection, viewState.musicPreEvent.metadata, EventPhase.PRE_EVENT)
                (getCachedView(ViewIds.musicLegalSection) as MusicLegalSectionView)
                        .bindLegalSection(viewState.musicPreEvent.legalSection, viewState.musicPreEvent.metadata, EventPhase.PRE_EVENT)
            }
            MusicPreEventViewState.NoMusicEvent -> showErrorDialog()
            is MusicPreEventViewState.UnexpectedError -> showErrorState(viewState)
        }
    }

    /**
     * Hides the spinner and shows a dialog whose single button sends DialogDismissEvent(false)
     * into viewEvents.
     */
    private fun showErrorDialog(): AlertDialog {
        (getCachedView(ViewIds.loadingProgressBar) as ProgressBar).visibility = View.GONE

        return AlertDialog.Builder(this@MusicPreEventActivity)
                .setMessage(StringIds.noMusicEventMessage)
                .setNegativeButton(StringIds.noMusicEventButton) { _, _ -> viewEvents.onNext(ViewEvent.DialogDismissEvent(false)) }
                .show()
    }

    /**
     * Hides both content and spinner, then uses the base class's subscribeMessage to show the
     * message for the error type; the dismiss handler gets viewEvents and a mapping that turns the
     * isRetryLocal flag into a DialogDismissEvent.
     */
    private fun showErrorState(viewState: MusicPreEventViewState.UnexpectedError) {
        (getCachedView(ViewIds.contentContainer) as LinearLayout).visibility = View.GONE
        (getCachedView(ViewIds.loadingProgressBar) as ProgressBar).visibility = View.GONE
        subscribeMessage<ViewEvent>(viewState.errorMessageType) {
            it.setDismissHandler(
                    MessageContent.DismissHandler(viewEvents) { isRetryLocal -> ViewEvent.DialogDismissEvent(isRetryLocal) })
        }
    }

    private fun getCachedView(layoutId: Int): View? {
        var view = viewCache[layoutId]
        if (view == null) {
            view = findViewById(layoutId)
            view?.also { viewCache[layoutId] = it }
        }
        return view
    }

    companion object {
        private const val EVENT_ID = "EVENT_ID"

        /**
         * Stores the event id under the private EVENT_ID key that initScreen reads back.
         */
        fun createIntent(context: Context, eventId: Int): Intent {
            return Intent(context, MusicPreEventActivity::class.java).putExtra(EVENT_ID, eventId)
        }
    }
}
