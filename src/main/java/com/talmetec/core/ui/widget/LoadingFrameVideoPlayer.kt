/*
 * Frame that first shows a still loading image and then plays a looping raw-resource video over it
 * with ExoPlayer. play releases any earlier player, shows the image and builds a new player that
 * starts as soon as it is ready. It prepares the player with a progressive source reading the raw
 * resource and attaches it to the PlayerView with controls hidden. A video listener hides the
 * image once the first frame has rendered. Callers free the current player through release.
 */
package com.talmetec.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.shared.resources.LayoutIds
import app.shared.resources.ViewIds
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.video.VideoListener

class LoadingFrameVideoPlayer(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    init {
        inflate(context, LayoutIds.view_loading_frame_video_player, this)
    }

    private fun setPlayerToVideoPlayerView(player: SimpleExoPlayer) {
        findViewById<PlayerView>(ViewIds.playerView).apply {
            visibility = View.VISIBLE
            // Keeps the last frame on screen when the player is reset instead of clearing the
            // view.
            setKeepContentOnPlayerReset(true)
            useController = false
            setPlayer(player)
        }
    }

    private fun setLoadingImage(resId: Int) {
        findViewById<ImageView>(ViewIds.imageView).setImageResource(resId)

        findViewById<ImageView>(ViewIds.imageView).visibility = View.VISIBLE
    }

    /**
     * Opens a RawResourceDataSource on the resource's URI so its uri is resolved, builds the
     * source from that URI and closes the data source again. The factory hands out this same
     * instance, which the media source opens again when it loads.
     */
    private fun createMediaSource(videoUri: Int) : ProgressiveMediaSource {
        val dataSource = DataSpec(RawResourceDataSource.buildRawResourceUri(videoUri))

        val assetDataSource = run {
            RawResourceDataSource(context).apply { open(dataSource) }
        }

        val factory = RawSourceFactory(assetDataSource)
        val mediaSource = ProgressiveMediaSource.Factory(factory).apply { setExtractorsFactory(DefaultExtractorsFactory()) }.createMediaSource(assetDataSource.uri!!)
        assetDataSource.close()
        return mediaSource
    }

    /**
     * Returns the one wrapped instance on every call rather than creating a fresh data source.
     */
    private class RawSourceFactory(private val source: RawResourceDataSource) : DataSource.Factory {
        override fun createDataSource(): DataSource = source
    }

    private fun createListener() : VideoListener {
        return object : VideoListener {
            override fun onRenderedFirstFrame() {
                // INVISIBLE hides the image but keeps its space in the layout, so the frame does
                // not resize.
                findViewById<ImageView>(ViewIds.imageView).visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Repeat mode 1 is ExoPlayer's repeat-one mode, so the single video loops.
     */
    private fun createPlayer(): SimpleExoPlayer {
        val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory()
        val trackSelector = DefaultTrackSelector(videoTrackSelectionFactory)
        return ExoPlayerFactory.newSimpleInstance(context, trackSelector).apply {
            setPlayWhenReady(true)
            setRepeatMode(1)
        }
    }

    fun release() {
        // Does nothing when no player is attached yet. The released player stays set on the view
        // until play attaches a new one.
        findViewById<PlayerView>(ViewIds.playerView)?.player?.release()
    }

    fun play(loadingImageUri: Int, videoUri: Int) {
        // Releasing first means repeated play calls do not leave earlier players decoding in the
        // background.
        release()
        setLoadingImage(loadingImageUri)

        val player = createPlayer().apply {
            // The listener is added before prepare, so the first-frame callback cannot fire before
            // anything is listening.
            addVideoListener(createListener())
            prepare(createMediaSource(videoUri))
        }

        setPlayerToVideoPlayerView(player)
    }
}
