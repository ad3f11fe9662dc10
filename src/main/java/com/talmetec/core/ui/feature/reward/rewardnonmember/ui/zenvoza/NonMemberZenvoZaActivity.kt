/*
 * Shows an offer screen to a non-member, adapted to the product they came from and to their member
 * type, both carried as serializable intent extras. Click and back-press streams are looked up by
 * view id on each call and exposed to NonMemberZenvoZaPresenter. onCreateContent sets the layout
 * and styles the help and claim-membership links. It then starts the presenter with this view and
 * a NonMemberSelection built from the extras. showProductMessage and showMemberType fill the
 * labels and pick the content page.
 */
package com.talmetec.core.ui.feature.reward.rewardnonmember.ui.zenvoza

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.widget.TextView
import android.widget.ViewFlipper

import melnorex.ActivityModule
import app.models.findActivity
import com.talmetec.common.product.ui.util.LinkSpanHelper
import com.talmetec.core.domain.dagger.CoreComponent
import com.talmetec.core.ui.rx.ClickObservables
import com.talmetec.core.ui.util.ActivityEvents
import com.talmetec.core.ui.util.HtmlFormatter
import com.talmetec.core.ui.base.BaseActivity
import com.talmetec.core.ui.base.transition.ActionBarHost
import com.talmetec.core.ui.feature.reward.rewardnonmember.NonMemberSelection
import com.talmetec.core.ui.feature.reward.rewardnonmember.NonMemberType
import com.talmetec.core.ui.feature.reward.rewardnonmember.SourceProduct

import app.resources.ids.ColorIds
import app.resources.ids.LayoutIds
import app.resources.ids.StringIds
import app.resources.ids.ViewIds

import io.reactivex.Observable

import javax.inject.Inject

class NonMemberZenvoZaActivity : BaseActivity(), NonMemberZenvoZaView, ActionBarHost {

    companion object Launcher {
        /**
         * The keys written here must match the getSerializableExtra reads in onCreateContent. If
         * either extra is missing, the casts there throw.
         */
        fun createIntent(context: Context, sourceProduct: SourceProduct, nonMemberType: NonMemberType): Intent {
            return Intent(context, NonMemberZenvoZaActivity::class.java).also {
                it.putExtra("product_type", sourceProduct)
                it.putExtra("member_type", nonMemberType)
            }
        }
    }

    @Inject
    lateinit var presenter: NonMemberZenvoZaPresenter

    override fun closeClicks(): Observable<Unit> =
        ClickObservables.clicksById(this, ViewIds.closeButton)

    override fun backPresses(): Observable<Unit> = ActivityEvents.backPresses(this)

    override fun contactClicks(): Observable<Unit> =
        ClickObservables.clicksById(this, ViewIds.contactButton)

    override fun helpClicks(): Observable<Unit> =
        ClickObservables.clicksById(this, ViewIds.helpAndSupportLbl)

    /**
     * The return type is inferred from clicksById rather than declared like the other streams.
     */
    override fun claimMembershipClicks() =
        ClickObservables.clicksById(this, ViewIds.claimMembershipLbl)

    override fun signInClicks(): Observable<Unit> =
        ClickObservables.clicksById(this, ViewIds.signInButton)

    /**
     * MUSIC gets its own common message, while MOVIES_VOUCHER, MEALS and MOVIES_HIGHLIGHTS share
     * commonMessage. Any value not listed leaves both labels as the layout defined them.
     */
    override fun showProductMessage(type: SourceProduct) {
        when (type) {
            SourceProduct.MUSIC -> {
                findViewById<TextView>(ViewIds.message_lbl).text =
                    getString(StringIds.musicMessage)
                findViewById<TextView>(ViewIds.common_message_lbl).text =
                    getString(StringIds.musicCommonMessage)
            }
            SourceProduct.MOVIES_VOUCHER -> {
                findViewById<TextView>(ViewIds.message_lbl).text =
                    getString(StringIds.moviesVoucherMessage)
                findViewById<TextView>(ViewIds.common_message_lbl).text =
                    getString(StringIds.commonMessage)
            }
            SourceProduct.MEALS -> {
                findViewById<TextView>(ViewIds.message_lbl).text =
                    getString(StringIds.mealsMessage)
                findViewById<TextView>(ViewIds.common_message_lbl).text =
                    getString(StringIds.commonMessage)
            }
            SourceProduct.MOVIES_HIGHLIGHTS -> {
                findViewById<TextView>(ViewIds.message_lbl).text =
                    getString(StringIds.moviesHighlightsMessage)
                findViewById<TextView>(ViewIds.common_message_lbl).text =
                    getString(StringIds.commonMessage)
            }
            else -> {
            }
        }
    }

    /**
     * GUEST shows flipper child 0 and CUSTOMER shows child 1, so the child order in the layout
     * must match. Because the when is an expression without else, a new NonMemberType value will
     * not compile until it is mapped here.
     */
    override fun showMemberType(type: NonMemberType) {
        findViewById<ViewFlipper>(ViewIds.nonMemberContentFlipper).displayedChild = when (type) {
            NonMemberType.GUEST -> 0
            NonMemberType.CUSTOMER -> 1
        }
    }

    private fun styleHelpLabel() = findViewById<TextView>(ViewIds.helpAndSupportLbl).let { textView ->
        HtmlFormatter.styleLinks(textView, ColorIds.link)
    }

    /**
     * Only the link part gets the style and colour spans, with its own full text passed as the
     * target. The prefix stays plain.
     */
    private fun styleClaimMembershipText() {
        val textView = findViewById<TextView>(ViewIds.claimMembershipLbl)
        val preClaim = SpannableStringBuilder(getString(StringIds.claimMembershipPrefix))
        val claim = SpannableStringBuilder(getString(StringIds.claimMembershipLink))
        LinkSpanHelper.applyStyle(claim, this, claim.toString())
        LinkSpanHelper.applyColor(claim, this, claim.toString(), ColorIds.link)
        // Appending a SpannableStringBuilder keeps its spans, so the combined text shows the plain
        // prefix followed by the styled link.
        textView.text = preClaim.append(claim)
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(LayoutIds.activityNonMemberZenvoZa)
        styleHelpLabel()
        styleClaimMembershipText()
        // The presenter receives this activity as its view along with the selection decoded from
        // the launch intent. The layout and links are already styled by this point.
        presenter.start(
            this,
            NonMemberSelection(
                intent.getSerializableExtra("product_type") as SourceProduct,
                intent.getSerializableExtra("member_type") as NonMemberType
            )
        )
    }

    override fun onDestroyContent() {
        presenter.detachView()
    }

    /**
     * This is the same reflective lookup as in the login screen, but it builds
     * nonMemberZenvoZaComponent before injecting.
     */
    override fun injectDependencies() {
        // The application exposes the core component through a getter looked up by reflection.
        val getterName = "get" + CoreComponent::class.java.simpleName
        val coreComponent = try {
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as CoreComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        coreComponent
            .nonMemberZenvoZaComponent(ActivityModule(this.findActivity()))
            .inject(this)
    }

    /**
     * This screen uses the same slide-over-from-bottom transition as the login prompt.
     */
    override fun getTransitionType(): ActionBarHost.TransitionType {
        return ActionBarHost.TransitionType.SLIDE_OVER_FROM_BOTTOM
    }
}
