/*
 * Inflates a top-section layout into a ConstraintLayout, injects its presenter and image loader
 * from a component fetched off the application object, and fills an image, headline, title,
 * subtitle and optional button from a MusicTopSection. Taps on the image or the button go into one
 * PublishSubject as TopSectionClickInfo, and clicks() exposes that subject. The presenter is
 * attached while the view is in a window and detached when it leaves. bindTopSection must run only
 * after construction, because it relies on the injected loader and the view cache.
 */
package com.talmetec.music.ui.event.pre.ui.sections.top.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.talmetec.music.domain.dagger.MusicComponent
import melnorex.ActivityModule
import viewtext.HtmlUtils
import app.image.ImageLoader
import io.reactivex.Observable
import javax.inject.Inject
import music.event.MusicEventMetadata
import music.event.MusicTopSection
import res.DrawableIds
import res.LayoutIds
import res.ViewIds
import io.reactivex.subjects.PublishSubject
import app.di.musictop.TopSectionClickInfo
import app.di.musictop.TopSectionComponent as TopSectionPresenter
import app.di.musictop.TopSectionView
import app.models.findActivity

class MusicTopSectionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0

) : ConstraintLayout(context, attrs, defStyleAttr), TopSectionView {

    @Inject
    lateinit var presenter: TopSectionPresenter

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * A PublishSubject delivers each click only to subscribers present at that moment, so a tap
     * made while nobody is subscribed is dropped.
     */
    private val clickSubject: PublishSubject<TopSectionClickInfo> = PublishSubject.create()

    override fun clicks(): Observable<TopSectionClickInfo> {
        return clickSubject
    }

    init {
        LayoutInflater.from(context).inflate(LayoutIds.musicTopSection, this)
        val applicationContext = context.applicationContext
        // The application exposes the component through a getter named after its type
        val getterName = "get" + MusicComponent::class.java.simpleName
        // Any failure is rethrown as IllegalStateException, so construction stops at once instead
        // of leaving the lateinit fields unset. This covers an application with no public
        // no-argument getter of that name and a getter that returns something other than
        // MusicComponent.
        val component = try {
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as MusicComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        // Injection runs inside init, so presenter and imageLoader are set before any bind or
        // attach call reads them.
        component.getLibraryComponent(ActivityModule(context.findActivity())).inject(this)
    }

    fun bindTopSection(topSection: MusicTopSection, metaData: MusicEventMetadata) {
        imageLoader.load(topSection.image.src)
            .placeholder(DrawableIds.imagePlaceholder)
            .error(DrawableIds.imagePlaceholder).centerCrop().fit()
            .into(findViewCached(ViewIds.topSectionImage) as ImageView)
        (findViewCached(ViewIds.topSectionImage) as ImageView).setContentDescription(topSection.image.altText)
        (findViewCached(ViewIds.topSectionImage) as ImageView).setOnClickListener(View.OnClickListener {
            emitClick(topSection,metaData)
        })

        (findViewCached(ViewIds.headline) as TextView).setText(topSection.headline)
        (findViewCached(ViewIds.title) as TextView).setText(topSection.title)
        (findViewCached(ViewIds.subtitle) as TextView).setText(HtmlUtils.fromHtml(topSection.subtitle))
        // The button is shown only when a label exists, and GONE takes it out of the layout so it
        // leaves no empty space.
        if (topSection.contentClickInfo.label != null) {

            (findViewCached(ViewIds.button) as Button).apply {
                visibility = VISIBLE
                text = topSection.contentClickInfo.label
                setOnClickListener(OnClickListener {
                    emitClick(topSection,metaData)
                })
            }

        } else {
            (findViewCached(ViewIds.button) as Button).visibility = GONE
        }
    }

    override fun onAttachedToWindow() {
        presenter.attach2(this)
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        presenter.detach2()
        super.onDetachedFromWindow()
    }

    /**
     * Image and button taps produce the same payload: the section's contentClickInfo plus the
     * event name from the metadata.
     */
    private fun emitClick(topSection: MusicTopSection, metaData: MusicEventMetadata) {
        clickSubject.onNext(TopSectionClickInfo(topSection.contentClickInfo,metaData.eventName))
    }

    /**
     * Properties initialize in declaration order, so this map exists only after the init block has
     * run and findViewCached must not be called from init.
     */
    private val viewCache = mutableMapOf<Int, View>()

    // Looks up a child view by id, caching the views that were found
    fun findViewCached(@IdRes id: Int): View? {
        // Only views that were found are stored, so an id with no matching view returns null and
        // is searched again on every call.
        return viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }
    }
}
