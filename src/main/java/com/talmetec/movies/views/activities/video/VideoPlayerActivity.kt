/*
 * Plays one video from a URI given in the launching intent, showing a cancellable loading dialog
 * until the player is prepared. The activity closes when playback completes, when back is pressed
 * over the controller, when loading is cancelled, or when the user dismisses the error dialog. Two
 * companion builders make the launching intent: one joins a file name to a base URL, the other
 * carries a trailer URI with film details. Which extras are present decides whether a video watch
 * or a trailer watch is tracked.
 */
package com.talmetec.movies.views.activities.video

import app.tracking.VideoAnalytics
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.widget.MediaController
import android.widget.VideoView
import androidx.appcompat.app.AlertDialog
import com.talmetec.core.ui.base.BaseActivity
import app.movies.di.MoviesSubcomponent
import movies.MoviesComponentAccess
import java.net.URI
import javax.inject.Inject
import res.IdRes
import res.LayoutIds
import res.StringRes

class VideoPlayerActivity : BaseActivity() {

    private lateinit var videoView: VideoView

    @Inject
    lateinit var videoPlayerAnalytics: VideoAnalytics

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(LayoutIds.videoPlayer)
        videoView = findViewById(IdRes.videoPlayer)

        val uri = intent.getStringExtra(FILM_URI)
        val videoFileName = intent.getStringExtra(FILM_VIDEO_FILE_NAME)
        val trailerFilmName = intent.getStringExtra(TRAILER_FILM_NAME)
        val trailerGenre = intent.getStringExtra(TRAILER_GENRE)

        // Without a URI there is nothing to play, so the activity closes before any dialog or
        // listener is created.
        if (uri.isNullOrEmpty()) {
            finish()
            return
        }

        val spinnerDialog = ProgressDialog(this)
        spinnerDialog.isIndeterminate = true
        spinnerDialog.setTitle("Loading")
        spinnerDialog.setMessage("Please wait...")
        // Back can cancel the dialog but an outside touch cannot; cancelling closes the activity,
        // so the user can abandon a slow load.
        spinnerDialog.setCancelable(true)
        spinnerDialog.setCanceledOnTouchOutside(false)
        spinnerDialog.setOnCancelListener {
            finish()
        }
        spinnerDialog.show()

        // While the controller is showing it receives key events, so back is intercepted here to
        // close the whole activity instead of being handled by the controller.
        val mediaController = object : MediaController(this) {
            override fun dispatchKeyEvent(event: KeyEvent): Boolean {
                val keyCode = event.keyCode
                return if (keyCode == KeyEvent.KEYCODE_BACK) {
                    this@VideoPlayerActivity.finish()
                    true
                } else {
                    super.dispatchKeyEvent(event)
                }
            }
        }

        mediaController.setAnchorView(videoView)

        videoView.setMediaController(mediaController)

        videoView.setOnCompletionListener {
            finish()
        }

        // Playback starts only once preparation finishes, which is also when the loading dialog
        // goes away.
        videoView.setOnPreparedListener {
            spinnerDialog.dismiss()
            videoView.start()
        }

        // Returning true marks the error as handled, so the player does not go on to call the
        // completion listener, which would finish before the dialog could be seen.
        videoView.setOnErrorListener { _, _, _ ->
            spinnerDialog.dismiss()
            showExitDialog()
            true
        }

        // Setting the URI starts preparation, so all listeners are attached first.
        videoView.setVideoURI(Uri.parse(uri))

        // The file-name extra takes precedence: a trailer watch is tracked only when no file name
        // is present and a trailer film name is. With neither, nothing is tracked.
        videoFileName?.let { videoPlayerAnalytics.trackVideoWatch(it) } ?: trailerFilmName?.let { videoPlayerAnalytics.trackTrailerWatch(it, trailerGenre) }
    }

    /**
     * Both the positive button and cancelling the dialog close the activity.
     */
    private fun showExitDialog() {
        AlertDialog.Builder(this)
            .setTitle(getString(StringRes.exitDialogTitle))
            .setMessage(getString(StringRes.exitDialogMessage))
            .setPositiveButton(StringRes.exitDialogPositive) { _, _ -> finish() }
            .setOnCancelListener { finish() }
            .show()
    }

    override fun injectDependencies() = inject(MoviesComponentAccess.getMovieRepository(this))

    private fun inject(component: MoviesSubcomponent) {
        component.injectVideoPlayer(this)
    }

    companion object {
        const val FILM_URI = "com.talmetec.cinema.video.uri"
        const val FILM_VIDEO_FILE_NAME = "com.talmetec.cinema.video.VIDEO_FILE_NAME"
        const val TRAILER_FILM_ID = "com.talmetec.cinema.video.TRAILER_FILM_ID"
        const val TRAILER_FILM_NAME = "com.talmetec.cinema.video.TRAILER_FILM_NAME"
        const val TRAILER_GENRE = "com.talmetec.cinema.video.TRAILER_GENRE"

        /**
         * The filename is appended directly to the base-URL string resource, with no separator
         * added. URI.create throws IllegalArgumentException if the combined string is not a valid
         * URI.
         */
        fun createIntent(
            context: Context,
            filename: String
        ): Intent {
            val filmUri = URI.create(context.resources.getString(StringRes.videoBaseUrl) + filename)
            return Intent(context, VideoPlayerActivity::class.java)
                    .putExtra(FILM_URI, filmUri.toString())
                    .putExtra(FILM_VIDEO_FILE_NAME, filename)
        }

        /**
         * The video URI is passed through as given, unlike createIntent. A null genre is stored as
         * is and later reaches trackTrailerWatch as null.
         */
        fun createTrailerIntent(
            context: Context,
            videoUri: String,
            filmId: String, filmName: String,
            filmGenre: String?
        ):Intent {
            return Intent(context, VideoPlayerActivity::class.java)
                    .putExtra(FILM_URI, videoUri)
                    .putExtra(TRAILER_FILM_ID, filmId)
                    .putExtra(TRAILER_FILM_NAME, filmName)
                    .putExtra(TRAILER_GENRE, filmGenre)
        }
    }

    /**
     * Playback is paused whenever the activity leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        videoView.pause()
    }
}
