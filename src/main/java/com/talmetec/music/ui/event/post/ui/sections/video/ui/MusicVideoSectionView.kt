/*
 * Lists a music event's videos inside a custom LinearLayout. It injects its own image loader and
 * presenter when constructed and attaches the presenter whenever the view is attached to the
 * window. bindVideos rebuilds the list: each item gets a thumbnail, a title and an optional
 * subtitle. A Granted video gets an unlocked look, while a NotGranted video gets a lock icon, a
 * colour filter and a call-to-action button. Clicks become MusicVideoEvent values pushed into one
 * subject exposed as events. The presenter drives this view back through setLoading and showError,
 * which use a lazily created dialog helper.
 */
package com.talmetec.music.ui.event.post.ui.sections.video.ui

import melnorex.ActivityModule
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.base.MessageContent.DismissHandler
import app.base.MessageDialogHelper
import app.geo.Sentinel
import app.image.ImageLoader
import app.models.findActivity
import app.musicvideo.MusicVideoPresenter
import app.musicvideo.MusicVideoView
import app.musicvideo.MusicVideoEvent as ViewEvent
import com.talmetec.music.domain.dagger.MusicComponent
import io.reactivex.Observable
import javax.inject.Inject
import music.R
import music.event.MusicEventMetadata
import music.event.VideoModel as MusicVideo
import music.event.VideoSection as MusicVideosSection
import viewtext.HtmlUtils.toSpanned

@Suppress("UnsafeCast")
class MusicVideoSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), MusicVideoView {

    @Inject lateinit var imageLoader: ImageLoader

    @Inject lateinit var presenter: MusicVideoPresenter

    /**
     * This is the single sink for thumbnail, call-to-action and dialog dismiss events. Events
     * emitted before anything subscribes to events are not replayed.
     */
    private val subject: io.reactivex.subjects.PublishSubject<ViewEvent> = io.reactivex.subjects.PublishSubject.create()
    /**
     * It is lazy, so the helper is created only when a progress or message dialog is first needed.
     */
    private val dialogDelegate: MessageDialogHelper by lazy { MessageDialogHelper(context) }

    init {
        // The layout is inflated into this view before injection, so the videosContainer lookups
        // in bindVideos find the inflated child.
        LayoutInflater.from(context).inflate(R.layout.video_section, this)
        // The application exposes the component through a getter named after the component type
        val appContext = context.applicationContext
        val getterName = "get" + MusicComponent::class.java.simpleName
        val component = try {
            // This uses the same reflective component lookup as the hosting activity, but the
            // artist subcomponent does the injection here. Any failure becomes an
            // IllegalStateException naming the getter.
            appContext.javaClass.getMethod(getterName).invoke(appContext) as MusicComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        component
            .getArtistComponent(ActivityModule(context.findActivity()))
            .inject(this)
    }

    override val events: Observable<ViewEvent>
        get() = subject

    override fun setLoading(loading: Boolean) {
        if (loading) dialogDelegate.showProgress(R.string.loading) else dialogDelegate.dismissProgress()
    }

    override fun showError() {
        // Sentinel.Closed is the message type shown. Dismissal maps the retry flag to
        // DialogDismissEvent on the same subject that carries clicks.
        dialogDelegate.showMessage<ViewEvent>(Sentinel.Closed) {
            it.setDismissHandler(
                DismissHandler(
                    subject,
                    { isRetry: Boolean -> ViewEvent.DialogDismissEvent(isRetry) }
                )
            )
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The presenter is attached on every attach and detached on every detach, so a view that
        // is removed and added again reattaches it.
        presenter.attach2(this)
    }

    override fun onDetachedFromWindow() {
        presenter.detach2()
        super.onDetachedFromWindow()
    }

    fun bindVideos(musicVideosSection: MusicVideosSection, metaData: MusicEventMetadata) {
        // Old items are cleared so that binding again replaces the list rather than appending to
        // it; an empty videos list leaves the container empty.
        findViewById<LinearLayout>(R.id.videosContainer).removeAllViews()

        musicVideosSection.videos.forEach { video ->
            val videoItemView = LayoutInflater.from(findViewById<LinearLayout>(R.id.videosContainer).context)
                .inflate(R.layout.item_video, findViewById<LinearLayout>(R.id.videosContainer), false)

            // The same placeholder is shown while the image loads and if loading fails.
            imageLoader.load(video.image.src)
                .placeholder(R.drawable.video_thumbnail_placeholder)
                .error(R.drawable.video_thumbnail_placeholder)
                .centerCrop()
                .fit()
                .into(videoItemView.findViewById<AppCompatImageView>(R.id.videoItemImage))
            videoItemView.findViewById<AppCompatImageView>(R.id.videoItemImage).contentDescription =
                video.image.altText
            // The listener captures this video and the metadata; toThumbnailClick picks the event
            // type when the click happens.
            videoItemView.findViewById<AppCompatImageView>(R.id.videoItemImage)
                .setOnClickListener { subject.onNext(toThumbnailClick(metaData, video)) }

            videoItemView.findViewById<TextView>(R.id.videoItemTitle).text = toSpanned(video.title)
            // A null paragraph hides the subtitle, and a non-null one is converted with toSpanned.
            // Each item is freshly inflated, so no visibility has to be reset.
            video.paragraph?.let { videoItemView.findViewById<TextView>(R.id.videoItemSubTitle).text = toSpanned(it) }
                ?: run { videoItemView.findViewById<TextView>(R.id.videoItemSubTitle).isVisible = false }

            // Each branch sets the call-to-action button, the lock icon and the image filter, so
            // an item's look depends only on its own access state.
            when (video) {
                is MusicVideo.Granted -> {
                    videoItemView.findViewById<TextView>(R.id.videoItemCtaButton).isVisible = false
                    videoItemView.findViewById<AppCompatImageView>(R.id.videoItemImageLock).isVisible = false
                    videoItemView.findViewById<AppCompatImageView>(R.id.videoItemImage).clearColorFilter()
                }
                is MusicVideo.NotGranted -> {
                    videoItemView.findViewById<TextView>(R.id.videoItemCtaButton).apply {
                        isVisible = true
                        text = video.cta.label
                        // The call-to-action click carries this video's cta and the event name and
                        // is separate from the thumbnail click event.
                        setOnClickListener { subject.onNext(ViewEvent.VideoItemCTAClicked(video.cta, metaData.eventName)) }
                    }

                    videoItemView.findViewById<AppCompatImageView>(R.id.videoItemImageLock).isVisible = true
                    videoItemView.findViewById<AppCompatImageView>(R.id.videoItemImage).setColorFilter(
                        ContextCompat.getColor(videoItemView.context, R.color.music_video_item_filter_color)
                    )
                }
            }

            findViewById<LinearLayout>(R.id.videosContainer).addView(videoItemView)
        }
    }

    /**
     * For example, a Granted video titled X yields UnlockedVideoThumbnailClicked(eventName, X,
     * VideoInfo(videoId, hls, signedUrlRequired)) built from its stream. A NotGranted video yields
     * LockedVideoThumbnailClicked, which carries its cta instead of stream details.
     */
    private fun toThumbnailClick(metaData: MusicEventMetadata, video: MusicVideo) = when (video) {
        is MusicVideo.Granted -> {
            val videoInfo = video.stream.run {
                ViewEvent.VideoInfo(videoId, hls, signedUrlRequired)
            }

            ViewEvent.ThumbnailClickEvent.UnlockedVideoThumbnailClicked(
                metaData.eventName,
                video.title,
                videoInfo
            )
        }
        is MusicVideo.NotGranted -> ViewEvent.ThumbnailClickEvent.LockedVideoThumbnailClicked(
            metaData.eventName,
            video.title,
            video.cta
        )
    }
}
