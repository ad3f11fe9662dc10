/*
 * Shows a finished music event. It injects its presenter, sets up the toolbar and content layout,
 * and passes the event id from the launch intent to the presenter. It then draws each
 * MusicViewState it receives in render. A Success state shows the content container and fills the
 * video, FAQ and legal section views from one post-event model. Loading and error states switch
 * the visibility of the container and the progress bar. User input goes back as streams: toolbar
 * navigation clicks and dialog dismissals are merged into one ViewEvent stream, and retries come
 * from focusGainedUnit.
 */
package com.talmetec.music.ui.event.post.ui

import melnorex.ActivityModule
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import app.base.BaseActivity
import app.base.MessageContent.DismissHandler
import app.di.core.focusGained as focusGainedUnit
import app.models.findActivity
import com.talmetec.core.ui.widget.CentredToolbar
import com.talmetec.music.domain.dagger.MusicComponent
import com.talmetec.music.ui.event.post.ui.sections.video.ui.MusicVideoSectionView
import com.talmetec.music.ui.event.sections.faq.ui.MusicFaqSectionView
import com.talmetec.music.ui.event.sections.legal.ui.MusicLegalSectionView
import event.EventPhase
import io.reactivex.Observable
import music.R
import music.event.MusicEventMetadata
import music.event.MusicFaqSection
import music.event.MusicLegalSection
import music.event.VideoSection as MusicVideosSection
import yv.MusicEventPresenter
import yv.MusicEventView
import yv.MusicViewState
import yv.DialogEvent as ViewEvent
import transition.Transition
import transition.defaultTransition
import com.jakewharton.rxbinding3.appcompat.navigationClicks as navClicks
import viewtext.throttleUI as throttleUi
import javax.inject.Inject

@Suppress("TooManyFunctions")
class MusicPostEventActivity : BaseActivity(), MusicEventView, Transition {

    /**
     * This is lateinit, so setupContentView must inject it before initScreen or any other method
     * reads it.
     */
    @Inject lateinit var presenter: MusicEventPresenter
    override val transition: Transition.TransitionType
        get() = defaultTransition()

    /**
     * Carries dialog dismissals from both error paths. As a PublishSubject, it delivers only to
     * observers already subscribed through dialogEvents when an event is emitted.
     */
    private val viewEvents: io.reactivex.subjects.PublishSubject<ViewEvent> = io.reactivex.subjects.PublishSubject.create()

    override fun setupContentView() {
        // The application exposes the component through a getter named after the component type
        val appContext = applicationContext
        // The getter name is built from the simple class name, so for MusicComponent the
        // reflective lookup is getMusicComponent; renaming the type changes the method looked up.
        val getterName = "get" + MusicComponent::class.java.simpleName
        val component = try {
            // A failed lookup, invocation or cast is rethrown as IllegalStateException naming the
            // getter, so the screen stops here rather than reaching an uninitialised presenter.
            appContext.javaClass.getMethod(getterName).invoke(appContext) as MusicComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        component
            .getBrowseComponent(ActivityModule(findActivity()))
            .inject(this)
    }

    override fun initScreen(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_music_post_event)

        findViewById<CentredToolbar>(R.id.toolbar).apply {
            setTitleImage(R.drawable.music_toolbar_logo)
            setSupportActionBar(this)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        // An intent without EVENT_ID passes -1; newIntent sets this extra under the same key.
        presenter.postMusicEvent(this, intent.getIntExtra(EVENT_ID, -1))
    }

    /**
     * Every branch except Failed sets both the container and the progress bar. Failed only hides
     * the progress bar, so the container keeps whatever visibility the previous state gave it.
     */
    override fun render(viewState: MusicViewState) {
        when (viewState) {
            MusicViewState.Loading -> {
                findViewById<LinearLayout>(R.id.contentContainer).isVisible = false
                findViewById<ProgressBar>(R.id.loadingProgressBar).isVisible = true
            }
            is MusicViewState.Success -> {
                findViewById<LinearLayout>(R.id.contentContainer).isVisible = true
                findViewById<ProgressBar>(R.id.loadingProgressBar).isVisible = false

                val postEvent = viewState.musicPostEvent

                // All three sections share the same metadata and are bound again on every Success
                // state; the video section clears its list before adding items again.
                bindVideos(postEvent.videosSection, postEvent.metadata)
                bindFaq(postEvent.faqSection, postEvent.metadata)
                bindLegal(postEvent.legalSection, postEvent.metadata)
            }
            is MusicViewState.UnexpectedError -> showErrorState(viewState)
            MusicViewState.Failed -> showErrorDialog()
        }
    }

    private fun bindVideos(videosSection: MusicVideosSection, metaData: MusicEventMetadata) {
        findViewById<MusicVideoSectionView>(R.id.musicVideoSection).bindVideos(videosSection, metaData)
    }

    private fun bindFaq(faqSection: MusicFaqSection, metaData: MusicEventMetadata) {
        // POST_EVENT is fixed for both the FAQ and legal views because this screen only shows the
        // post-event phase.
        findViewById<MusicFaqSectionView>(R.id.musicFaqSection).bindFaqSection(faqSection, metaData, EventPhase.POST_EVENT)
    }

    private fun bindLegal(legalSection: MusicLegalSection, metaData: MusicEventMetadata) {
        findViewById<MusicLegalSectionView>(R.id.musicLegalSection).bindLegalSection(legalSection, metaData, EventPhase.POST_EVENT)
    }

    private fun showErrorState(viewState: MusicViewState.UnexpectedError) {
        findViewById<LinearLayout>(R.id.contentContainer).isVisible = false
        findViewById<ProgressBar>(R.id.loadingProgressBar).isVisible = false
        // The dismiss handler turns the dialog's retry flag into DialogDismissEvent(isRetry) on
        // viewEvents, so the presenter gets the same event type as from showErrorDialog.
        subscribeMessage<ViewEvent>(viewState.errorMessageType) {
            it.setDismissHandler(
                DismissHandler(
                    viewEvents,
                    { isRetry: Boolean -> ViewEvent.DialogDismissEvent(isRetry) }
                )
            )
        }
    }

    /**
     * The returned dialog is not kept by the caller. Its only button emits
     * DialogDismissEvent(false), so this path never asks for a retry.
     */
    private fun showErrorDialog(): AlertDialog {
        findViewById<ProgressBar>(R.id.loadingProgressBar).isVisible = false
        return AlertDialog.Builder(this)
            .setMessage(R.string.music_error_message)
            .setNegativeButton(R.string.music_dismiss) { _, _ -> viewEvents.onNext(ViewEvent.DialogDismissEvent(false)) }
            .show()
    }

    override fun retryClicks(): Observable<Unit> = focusGainedUnit()

    override fun dialogEvents(): Observable<ViewEvent> {
        // Each navigation click passes through throttleUi and becomes DialogCloseEvent. It is then
        // merged with viewEvents, so closes and dismissals reach the presenter on one stream.
        return findViewById<CentredToolbar>(R.id.toolbar).navClicks()
            .throttleUi()
            .map<ViewEvent> { ViewEvent.DialogCloseEvent }
            .mergeWith(viewEvents)
    }

    override fun releaseResources() {
        presenter.detach2()
    }

    companion object {
        private const val EVENT_ID = "EVENT_ID"

        /**
         * This is the way to supply the id that initScreen reads under EVENT_ID.
         */
        fun newIntent(context: Context, eventId: Int): Intent =
            Intent(context, MusicPostEventActivity::class.java)
                .putExtra(EVENT_ID, eventId)
    }
}
