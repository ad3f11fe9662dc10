/*
 * Inflates an FAQ section into a LinearLayout, injects its presenter through a component looked up
 * by reflection on the application, and binds a title and FAQ list from a MusicFaqSection. It
 * offers two streams. getClickEvents is fed once per bind with the section, event name and phase.
 * getFaqEntryClicks is taken straight from the inner FaqRecyclerView. The presenter is attached
 * and detached with the view's window lifecycle.
 */
package com.talmetec.music.ui.event.sections.faq.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IdRes
import com.talmetec.dynamic.ui.widget.faq.FaqRecyclerView
import com.talmetec.music.domain.dagger.MusicComponent
import melnorex.ActivityModule
import event.EventPhase
import app.faq.model.Faq
import faqsection.FaqSectionClickInfo
import faqsection.FaqSectionPresenter
import faqsection.FaqSectionView
import io.reactivex.Observable
import javax.inject.Inject
import music.event.MusicEventMetadata
import music.event.MusicFaqSection
import res.LayoutIds
import res.ViewIds
import io.reactivex.subjects.BehaviorSubject
import app.models.findActivity

class MusicFaqSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), FaqSectionView {

    @Inject
    lateinit var presenter: FaqSectionPresenter

    /**
     * A BehaviorSubject replays its latest value to each new subscriber, so the info emitted by
     * bindFaqSection still reaches a subscriber that arrives after the bind.
     */
    private val clickSubject: BehaviorSubject<FaqSectionClickInfo> = BehaviorSubject.create()

    override fun getClickEvents(): Observable<FaqSectionClickInfo> {
        return clickSubject
    }

    override fun getFaqEntryClicks(): Observable<Faq> {
        // Relies on findViewCached, so call it only after construction has finished.
        return (findViewCached(ViewIds.faqRecycler) as FaqRecyclerView).faqEntryClickPublishSubject
    }

    init {
        LayoutInflater.from(context).inflate(LayoutIds.musicFaqSection, this)
        val applicationContext = context.applicationContext
        // The application exposes the component through a getter named after its type
        val getterName = "get" + MusicComponent::class.java.simpleName
        val component = try {
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as MusicComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        component.getSearchComponent(ActivityModule(context.findActivity())).inject(this)
    }

    fun bindFaqSection(faqSection: MusicFaqSection, musicMetaData: MusicEventMetadata, eventType:EventPhase) {
        (findViewCached(ViewIds.faqTitle) as TextView).text = faqSection.title
        (findViewCached(ViewIds.faqRecycler) as FaqRecyclerView).bindFaqs(faqSection.faqs)
        // The value is emitted on bind, not on a tap, so each bind pushes exactly one item, and
        // binding twice replaces the value replayed to later subscribers.
        clickSubject.onNext(FaqSectionClickInfo(faqSection,musicMetaData.eventName, eventType))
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
     * Declared after the init block, so this map is created only once init has run.
     */
    private val viewCache = mutableMapOf<Int, View>()

    // Looks up a child view by id, caching the views that were found
    fun findViewCached(@IdRes id: Int): View? {
        return viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }
    }
}
