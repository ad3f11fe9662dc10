/*
 * Inflates a legal section into a LinearLayout, injects its presenter via a reflectively fetched
 * MusicComponent, and builds one tappable row per call-to-action in a MusicLegalSection. Each
 * row's tap goes into a BehaviorSubject as a LegalSectionClickIfo holding the cta, event name and
 * phase, and clicks() hands out that subject. With no ctas the section is hidden. The presenter is
 * linked only while the view is attached to a window.
 */
package com.talmetec.music.ui.event.sections.legal.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatTextView
import com.talmetec.music.domain.dagger.MusicComponent
import melnorex.ActivityModule
import event.EventPhase
import javax.inject.Inject
import legalsection.LegalSectionClickIfo
import legalsection.LegalSectionPresenter
import legalsection.LegalSectionView
import music.event.MusicEventMetadata
import music.event.MusicLegalSection
import res.LayoutIds
import res.ViewIds
import io.reactivex.subjects.BehaviorSubject
import app.models.findActivity

class MusicLegalSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), LegalSectionView {

    @Inject
    lateinit var presenter: LegalSectionPresenter

    /**
     * As a BehaviorSubject, it replays the most recent tap to any subscriber that arrives later.
     */
    private val clickSubject: BehaviorSubject<LegalSectionClickIfo> = BehaviorSubject.create()

    override fun clicks(): BehaviorSubject<LegalSectionClickIfo> {
        return clickSubject
    }

    init {
        LayoutInflater.from(context).inflate(LayoutIds.musicLegalSection, this)
        val applicationContext = context.applicationContext
        // The application exposes the component through a getter named after its type
        val getterName = "get" + MusicComponent::class.java.simpleName
        val component = try {
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as MusicComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        component.getSettingsComponent(ActivityModule(context.findActivity())).inject(this)
    }

    fun bindLegalSection(musicLegalSection: MusicLegalSection, metaData: MusicEventMetadata, eventType: EventPhase) {
        // An empty ctas list hides the whole section instead of showing a title with no rows.
        if (musicLegalSection.ctas.isNotEmpty()) {
            (findViewCached(ViewIds.legalSection) as MusicLegalSectionView).visibility = View.VISIBLE
            (findViewCached(ViewIds.legalTitle) as TextView).text = musicLegalSection.title

            (findViewCached(ViewIds.ctaContainer) as LinearLayout).removeAllViews()
            // The container is emptied just before this loop so that rebinding does not stack
            // rows: binding 3 ctas and then 2 leaves 2 rows, not 5.
            musicLegalSection.ctas.forEach { cta ->
                val ctaView = LayoutInflater.from((findViewCached(ViewIds.ctaContainer) as LinearLayout).context)
                    .inflate(
                        LayoutIds.legalCtaItem,
                        findViewCached(ViewIds.ctaContainer) as LinearLayout, false
                    )
                // The row was inflated against the container without attaching, so it gets the
                // container's layout params and is added only after its text and listener are set.
                ctaView.findViewById<AppCompatTextView>(ViewIds.ctaText).apply {
                    text = cta.label
                    // Each listener captures its own cta, so a tap reports the row that was
                    // pressed, together with the event name and phase from this bind.
                    setOnClickListener {
                        clickSubject.onNext(
                            LegalSectionClickIfo(
                                cta,
                                metaData.eventName,
                                eventType
                            )
                        )
                    }
                }
                (findViewCached(ViewIds.ctaContainer) as LinearLayout).addView(ctaView)
            }
        } else {
            (findViewCached(ViewIds.legalSection) as MusicLegalSectionView).visibility = View.GONE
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

    private val viewCache = mutableMapOf<Int, View>()

    // Looks up a child view by id, caching the views that were found
    fun findViewCached(@IdRes id: Int): View? {
        // Lookups that return null are not cached and are retried, while stored views stay for the
        // lifetime of this view.
        return viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }
    }

}
