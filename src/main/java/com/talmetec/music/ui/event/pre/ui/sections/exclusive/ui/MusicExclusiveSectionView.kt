/*
 * Shows an exclusive-content section. init inflates the layout and injects a presenter and an
 * image loader. bind fills a title, a text, an optional button and an optional image, and button
 * taps are emitted through clicks(). The presenter is attached while the view is on a window and
 * detached when it leaves.
 */
package com.talmetec.music.ui.event.pre.ui.sections.exclusive.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.talmetec.music.domain.dagger.MusicComponent
import app.models.findActivity
import exclusivesection.ExclusiveSectionClickInfo
import exclusivesection.MusicExclusivePresenter
import exclusivesection.MusicExclusiveView
import app.image.ImageLoader
import melnorex.ActivityModule
import io.reactivex.Observable
import javax.inject.Inject
import music.event.MusicEventMetadata
import music.event.MusicExclusiveSection
import io.reactivex.subjects.PublishSubject as EventSubject
import resources.DrawableIds
import resources.LayoutIds
import resources.ViewIds
import viewtext.HtmlUtils

class MusicExclusiveSectionView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), MusicExclusiveView {

    @Inject
    lateinit var presenter: MusicExclusivePresenter
    @Inject
    lateinit var imageLoader: ImageLoader


    /**
     * Only non-null lookups are cached, so a missing id is searched again each time findCachedView
     * is called.
     */
    private val viewCache = mutableMapOf<Int, View?>()
    /**
     * A publish subject, so a tap made while nothing is subscribed is dropped rather than held for
     * a later subscriber.
     */
    private val clickEvents = EventSubject.create<ExclusiveSectionClickInfo>()

    /**
     * Inflation comes first so the child views exist before bind looks them up; the component
     * getter lookup works like the one in the pre-event activity and fails the same way, with an
     * IllegalStateException.
     */
    init {
        LayoutInflater.from(context).inflate(LayoutIds.viewMusicExclusiveSection, this)
        val applicationContext = context.applicationContext
        val getterName = "get" + MusicComponent::class.java.simpleName
        // The application exposes the component through a getter that is looked up by reflection
        val component = try {
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as MusicComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        component.getDownloadComponent(ActivityModule(context.findActivity())).inject(this)
    }

    override fun clicks(): Observable<ExclusiveSectionClickInfo> = clickEvents

    /**
     * Attach and detach follow window attachment, so a view that is removed and added again
     * attaches its presenter again.
     */
    override fun onAttachedToWindow() {
        presenter.attach2(this)
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        presenter.detach2()
        super.onDetachedFromWindow()
    }

    /**
     * Title and text pass through HtmlUtils.fromHtml, so markup in the section strings is rendered
     * rather than shown as raw tags.
     */
    fun bind(musicExclusiveSection: MusicExclusiveSection,
             musicMetaData: MusicEventMetadata) {
        (findCachedView(ViewIds.exclusiveSectionTitle) as TextView).text = HtmlUtils.fromHtml(musicExclusiveSection.title)
        (findCachedView(ViewIds.exclusiveSectionText) as TextView).text = HtmlUtils.fromHtml(musicExclusiveSection.text)

        // Both branches set the button's visibility, so binding again with data that has no click
        // info hides a button shown by an earlier bind.
        if (musicExclusiveSection.contentClickInfo != null) {
            (findCachedView(ViewIds.exclusiveSectionButton) as Button).run {
                text = musicExclusiveSection.contentClickInfo.label
                visibility = View.VISIBLE
                // Each tap pairs the section's click info with the event name taken from the
                // metadata given to this bind call.
                setOnClickListener {
                    clickEvents.onNext(
                            ExclusiveSectionClickInfo(musicExclusiveSection.contentClickInfo, musicMetaData.eventName))
                }
            }
        } else (findCachedView(ViewIds.exclusiveSectionButton) as Button).visibility = View.GONE

        // As with the button, both branches set visibility, so an image shown earlier is hidden
        // when the new data has none.
        if (musicExclusiveSection.image != null) {
            (findCachedView(ViewIds.exclusiveSectionImage) as ImageView).run {
                visibility = View.VISIBLE
                contentDescription = musicExclusiveSection.image.altText
            }
            // The same placeholder drawable shows while loading and after a failed load; fit and
            // centerCrop scale the image to fill the view's measured size.
            imageLoader.load(musicExclusiveSection.image.src)
                    .placeholder(DrawableIds.exclusiveSectionPlaceholder).error(DrawableIds.exclusiveSectionPlaceholder).fit().centerCrop().into(findCachedView(ViewIds.exclusiveSectionImage) as ImageView)
        } else (findCachedView(ViewIds.exclusiveSectionImage) as ImageView).visibility = View.GONE
    }

    fun findCachedView(layoutId: Int): View? {
        var view = viewCache[layoutId]
        if (view == null) {
            view = findViewById(layoutId)
            view?.also { viewCache[layoutId] = it }
        }
        return view
    }
}
