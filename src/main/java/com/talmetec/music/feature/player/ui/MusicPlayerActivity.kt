/*
 * Full-screen activity that plays one music video with ExoPlayer and reports playback and
 * navigation to an injected VideoPresenter. setupContentView looks up the MusicComponent on the
 * application object and injects the presenter. initScreen then builds the player and hands the
 * MusicPlayerVideoData extra to the presenter, and showVideo prepares the HLS or DASH stream.
 * Player callbacks, the control dispatcher and the system back key push PlayerEvents into one
 * PublishSubject, which observeEvents merges with back-button clicks. exoPlayer is lateinit, so
 * showVideo and the position and duration getters need initializePlayer to have run first.
 */
package com.talmetec.music.feature.player.ui

import melnorex.ActivityModule
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.base.BaseActivity
import com.talmetec.core.ui.feature.startup.CircularProgressBar
import com.talmetec.music.domain.dagger.MusicComponent
import com.google.android.exoplayer2.DefaultControlDispatcher
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoListener
import com.jakewharton.rxbinding3.view.clicks
import app.di.core.focusGained as focusGainedUnit
import io.reactivex.subjects.PublishSubject
import io.reactivex.Observable
import javax.inject.Inject
import app.models.findActivity
import musicui.LayoutIds
import musicui.ViewIds
import transition.Transition
import transition.TransitionDefaults
import music.player.StreamType
import music.player.MusicPlayerVideoData
import music.player.VideoPresenter
import music.player.VideoView
import music.player.PlayerEvent
import viewtext.HtmlUtils
import viewtext.throttleUI as throttleUi

class MusicPlayerActivity : BaseActivity(), Transition, VideoView {

    @Inject
    lateinit var presenter: VideoPresenter
    private lateinit var exoPlayer: SimpleExoPlayer
    /**
     * Set the first time the player is READY while set to play, so the state listener sends
     * PlayEvent once; it is never reset, so a retry or a later start does not send it again.
     */
    private var playbackStarted = false
    /**
     * Collects events raised from callbacks for observeEvents; a PublishSubject drops anything
     * emitted before a subscriber attaches.
     */
    private val viewEvents: PublishSubject<PlayerEvent> = PublishSubject.create()

    companion object {

        // Stores the data under "VIDEO_DATA", the key initScreen reads back with getSerializable.
        fun createIntent(context: Context, videoData: MusicPlayerVideoData): Intent {
            val intent = Intent(context, MusicPlayerActivity::class.java)
            intent.putExtra("VIDEO_DATA", videoData)
            return intent
        }
    }

    /**
     * The when has no else branch, so a new StreamType value needs its own factory here before the
     * code compiles; both factories share one HTTP data source with the same user agent.
     */
    private fun buildMediaSource(url: String, streamType: StreamType): MediaSource {
        val userAgent = Util.getUserAgent(this, "Meerkat-Android")
        val factory = DefaultHttpDataSourceFactory(userAgent)

        val mediaSourceFactory = when (streamType) {
            StreamType.HLS -> HlsMediaSource.Factory(factory)
            StreamType.DASH -> DashMediaSource.Factory(factory)
        }

        return mediaSourceFactory.createMediaSource(Uri.parse(url))
    }

    /**
     * Hides the loading indicator that showVideo made visible, once the first frame of video is
     * drawn.
     */
    private fun createProgressListener(): VideoListener = object : VideoListener {
        override fun onRenderedFirstFrame() {
            findViewById<CircularProgressBar>(ViewIds.musicPlayerLoadingIndicator).visibility = View.GONE
        }
    }

    /**
     * Position and duration are read in milliseconds at the moment each event is built.
     */
    private fun getPlayerPosition() =
        exoPlayer.currentPosition

    private fun getPlayerDuration() =
        exoPlayer.duration

    private fun sendPlayEvent() {
        viewEvents.onNext(PlayerEvent.PlayEvent)
    }

    private fun sendPauseEvent() {
        viewEvents.onNext(PlayerEvent.StopButtonEvent(getPlayerDuration(), getPlayerPosition()))
    }

    private fun initializePlayer() {
        exoPlayer = SimpleExoPlayer.Builder(this).build()

        exoPlayer.apply {
            playWhenReady = true

            addVideoListener(createProgressListener())

            addListener(object : Player.EventListener {
                override fun onPlayerError(error: ExoPlaybackException) {
                    showErrorLayout()
                }
            })

            addListener(object : Player.EventListener {
                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    // Reaching ENDED while still set to play is reported with the same stop event
                    // as a pause, with the position at or near the duration.
                    if (!playbackStarted && playWhenReady && playbackState == Player.STATE_READY) {
                        playbackStarted = true
                        sendPlayEvent()
                    } else if (playWhenReady && playbackState == Player.STATE_ENDED) {
                        sendPauseEvent()
                    }
                }
            })
        }

        findViewById<PlayerView>(ViewIds.musicPlayerView).apply {
            // Reports each press of the controller's play or pause button, then lets the default
            // dispatcher change playWhenReady.
            setControlDispatcher(object : DefaultControlDispatcher() {
                override fun dispatchSetPlayWhenReady(player: Player, playWhenReady: Boolean): Boolean {
                    if (playWhenReady) sendPlayEvent() else sendPauseEvent()
                    return super.dispatchSetPlayWhenReady(player, playWhenReady)
                }
            })

            // Keeps the last frame on screen when the player is reset.
            setKeepContentOnPlayerReset(true)
            controllerAutoShow = true
            useController = true
            player = exoPlayer
        }

        // Retry after a playback error, resuming from the last known position
        findViewById<Button>(ViewIds.retryButton).setOnClickListener {
            exoPlayer.prepare()
            exoPlayer.seekTo(getPlayerPosition())
            // Swaps the error layout back for the playback controls.
            showPlayerControls()
        }
    }

    private fun showPlayerControls() {
        findViewById<FrameLayout>(ViewIds.exoPlaybackControlContainer).visibility = View.VISIBLE
        findViewById<LinearLayout>(ViewIds.errorRetryLayout).visibility = View.GONE

        findViewById<PlayerView>(ViewIds.musicPlayerView).apply {
            showController()
            setControllerHideOnTouch(true)
            // Here the controller hides on touch or after 5 seconds; the error layout instead
            // passes 0, so the controller stays up with the retry button until hidden explicitly.
            setControllerShowTimeoutMs(5000)
        }
    }

    private fun showErrorLayout() {
        findViewById<FrameLayout>(ViewIds.exoPlaybackControlContainer).visibility = View.GONE
        findViewById<LinearLayout>(ViewIds.errorRetryLayout).visibility = View.VISIBLE

        findViewById<PlayerView>(ViewIds.musicPlayerView).apply {
            showController()
            setControllerHideOnTouch(false)
            setControllerShowTimeoutMs(0)
        }

    }

    @Suppress("DEPRECATION")
    private fun hideSystemUi() {
        // With immersive sticky, a swipe shows the status and navigation bars briefly and they
        // hide again on their own.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN)
    }

    override fun setupContentView() {
        // The application exposes the component through a "get<ComponentName>" method
        val getterName = "get" + MusicComponent::class.java.simpleName
        val component = try {
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as MusicComponent
        } catch (e: Exception) {
            // A missing method, a failing invocation or a result of another type all end here.
            throw IllegalStateException("Unable to find $getterName", e)
        }
        component
            .playerSubcomponent(ActivityModule(findActivity()))
            .inject(this)
    }

    override fun initScreen(savedInstanceState: Bundle?) {
        setContentView(LayoutIds.activityMusicPlayer)
        hideSystemUi()
        initializePlayer()

        (intent.extras?.getSerializable("VIDEO_DATA") as? MusicPlayerVideoData)?.let {
            // Runs only when the extras hold a MusicPlayerVideoData under "VIDEO_DATA"; a missing
            // bundle, a missing key or a value of another type falls through to the exception.
            presenter.bindVideo(this, it)
        } ?: throw IllegalArgumentException("Bundle value for key 'VIDEO_DATA' was null")
    }

    override fun observeEvents(): Observable<PlayerEvent> {
        // Back clicks are throttled and turned into BackButtonEvent with the current duration and
        // position, so the presenter gets one stream for all player events.
        return Observable.merge(
            findViewById<ImageView>(ViewIds.musicPlayerBackButton).clicks()
                .throttleUi()
                .map { PlayerEvent.BackButtonEvent(getPlayerDuration(), getPlayerPosition()) },
            viewEvents
        )
    }

    override fun releaseResources() {
        // The PlayerView's player is exoPlayer once initializePlayer has run; if the view or its
        // player is null, the release call is skipped.
        findViewById<PlayerView>(ViewIds.musicPlayerView)?.player?.release()
        presenter.detach2()
    }

    override fun observeSignOutRequests(): Observable<Unit> =
        focusGainedUnit()

    override fun onBackPressed() {
        // Does not call super, so the activity does not finish here; it only reports
        // BackButtonEvent with the current timing.
        viewEvents.onNext(PlayerEvent.BackButtonEvent(getPlayerDuration(), getPlayerPosition()))
    }

    override fun showVideo(videoData: MusicPlayerVideoData) {
        findViewById<CircularProgressBar>(ViewIds.musicPlayerLoadingIndicator).visibility = View.VISIBLE
        findViewById<TextView>(ViewIds.musicPlayerTitle).text = HtmlUtils.fromHtml(videoData.name)

        // With both reset flags true, a new stream starts from its beginning and drops the
        // previous playlist and position.
        exoPlayer.prepare(buildMediaSource(videoData.url, videoData.streamType), true, true)
    }

    override val transition: Transition.TransitionType
        get() = TransitionDefaults.defaultTransition(this)
}
