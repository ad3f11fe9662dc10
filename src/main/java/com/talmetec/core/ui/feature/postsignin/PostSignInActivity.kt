/*
 * Shows a post-sign-in screen whose content depends on the MembershipStatus in the launching
 * Intent, and turns taps into typed action streams for the injected presenter. setupContentView
 * injects the presenter. initScreen then binds every view and hands the status to
 * presenter.attach. showModel picks one of four layouts by switching the visibility and text of
 * one shared set of views. The action Observables all read the same buttons, so a click on
 * primaryButton or secondaryButton means a different action in each stream, and releaseResources
 * hands teardown to presenter.detach2.
 */
package com.talmetec.core.ui.feature.postsignin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.base.BaseActivity
import app.config.ColorIds
import app.config.LayoutIds
import app.config.ResourceIdsPrimary
import app.config.ViewIds
import app.datetime2.UtcDateTime
import app.di.core.MapLinks
import app.di.core.focusGained
import app.di.core.makeStatusBarTransparent
import app.di.core.TextStyleFactory.styledText
import app.di.postsignin.CustomerAction
import app.di.postsignin.ExpiredMemberAction
import app.di.postsignin.GuestAction
import app.di.postsignin.MemberTypeModel as PostSignInModel
import app.di.postsignin.PostSignInPresenter
import app.di.postsignin.PostSignInView
import app.gson.MembershipStatus
import app.models.findActivity
import app.ui.HeadingViews
import com.talmetec.core.domain.dagger.CoreComponent
import io.reactivex.subjects.PublishSubject as EventSubject
import io.reactivex.Observable
import java.util.Locale
import javax.inject.Inject
import melnorex.ActivityModule
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat
import transition.Transition as TransitionProvider
import transition.defaultTransition
import ui.ViewClicks.clicksById as viewClicks

class PostSignInActivity : BaseActivity(), PostSignInView, TransitionProvider {

    /**
     * Filled by the inject call in setupContentView; initScreen and releaseResources both read it,
     * so injection has to happen before either runs or the lateinit access throws.
     */
    @Inject
    lateinit var presenter: PostSignInPresenter

    /**
     * Looks up [CoreComponent] on the application by reflection and injects this activity.
     */
    override fun setupContentView() {
        // The getter name comes from the interface's simple name, giving "getCoreComponent", so
        // the application class must expose a public no-argument method with exactly that name.
        val getterName = "get" + CoreComponent::class.java.simpleName
        // Any failure here is rethrown as IllegalStateException naming the getter, with the
        // original exception kept as the cause: a missing method, an exception from the getter, or
        // a return value that is not a CoreComponent.
        val coreComponent = try {
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as CoreComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        // The subcomponent is built with an ActivityModule wrapping findActivity() and injects
        // straight into this instance.
        coreComponent.postSignInSubcomponent(ActivityModule(findActivity()))
            .inject(this)
    }

    /**
     * All view fields are assigned in initScreen; calling any show*State method before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var rewardsImage: ImageView
    private lateinit var sergeiImage: ImageView
    private lateinit var heading: TextView
    private lateinit var bodyTop: TextView
    private lateinit var bodyBottom: TextView
    private lateinit var primaryButton: TextView
    private lateinit var secondaryButton: TextView
    private lateinit var signInButton: TextView
    private lateinit var okGotItButton: Button

    override fun initScreen(bundle: Bundle?) {
        setContentView(LayoutIds.activity_post_sign_in)
        makeStatusBarTransparent()
        // A missing extras bundle, a missing key or a value of another type all become null
        // through the safe cast and fail here, before any view is looked up.
        val postSignInStatus = (intent.extras?.getSerializable(PSI_STATUS_KEY) as? MembershipStatus)
                ?: throw IllegalArgumentException("PostSignInStatus was not supplied")
        rewardsImage = findViewById(ViewIds.postSignInRewardsImage)
        sergeiImage = findViewById(ViewIds.postSignInSergeiImage)
        heading = findViewById(ViewIds.heading)
        bodyTop = findViewById(ViewIds.bodyTop)
        bodyBottom = findViewById(ViewIds.bodyBottom)
        primaryButton = findViewById(ViewIds.primaryButton)
        secondaryButton = findViewById(ViewIds.secondaryButton)
        signInButton = findViewById(ViewIds.signInButton)
        okGotItButton = findViewById(ViewIds.okGotItButton)
        HeadingViews.setUp(heading)

        // Attaching comes last so that every lateinit view is bound before the presenter can call
        // showModel.
        presenter.attach(this, postSignInStatus)
    }

    /**
     * Carries taps on the linked phrase from showExpiredMemberState into expiredMemberActions. As
     * a PublishSubject it does not replay, so a subscriber only receives claim taps made after it
     * subscribes.
     */
    private val subject: EventSubject<ExpiredMemberAction.ExpiredClaimAction> = EventSubject.create()

    override fun validMemberActions(): Observable<Unit> {
        // Each click is mapped to Unit, so the presenter learns only that the button was pressed.
        return viewClicks(this, ViewIds.okGotItButton).map { Unit }
    }

    override fun expiredMemberActions(): Observable<ExpiredMemberAction> {
        // The primary and secondary clicks here mean home and dismiss; customerActions and
        // guestActions label the same two buttons differently.
        return Observable.merge<ExpiredMemberAction>(
                subject,
                viewClicks(this, ViewIds.primaryButton).map { ExpiredMemberAction.ExpiredHomeAction },
                viewClicks(this, ViewIds.secondaryButton).map { ExpiredMemberAction.ExpiredDismissAction }
        )
    }

    override fun customerActions(): Observable<CustomerAction> {
        // This is the only stream that reads signInButton, and showCustomerState is the only state
        // that makes it visible.
        return Observable.merge<CustomerAction>(
                viewClicks(this, ViewIds.primaryButton).map { CustomerAction.CustomerClaimAction },
                viewClicks(this, ViewIds.secondaryButton).map { CustomerAction.CustomerSkipAction },
                viewClicks(this, ViewIds.signInButton).map { CustomerAction.CustomerContinueAction }
        )
    }
    override fun guestActions(): Observable<GuestAction> {
        return Observable.merge<GuestAction>(
                viewClicks(this, ViewIds.primaryButton).map { GuestAction.GuestDismissAction },
                viewClicks(this, ViewIds.secondaryButton).map { GuestAction.GuestContinueAction }
        )
    }

    override fun showModel(model: PostSignInModel) {
        // Each state method writes into the same views, so a property a state does not set keeps
        // whatever an earlier call left. Any status outside these four changes nothing.
        when (model.postSignInStatus) {
            MembershipStatus.VALID_MEMBER -> showValidMemberState(model)
            MembershipStatus.CUSTOMER -> showCustomerState(model)
            MembershipStatus.EXPIRED_MEMBER -> showExpiredMemberState(model)
            MembershipStatus.GUEST -> showGuestState()
            else -> {
            }
        }
    }

    /**
     * Guest layout: rewards image, two-part body, and two buttons mapped by guestActions, with
     * primary meaning dismiss and secondary meaning continue.
     */
    private fun showGuestState() {
        rewardsImage.visibility = View.VISIBLE
        sergeiImage.visibility = View.GONE

        heading.text = getString(ResourceIdsPrimary.guest_heading)

        bodyTop.text = styledText(this, getString(ResourceIdsPrimary.guest_body_top))
        bodyBottom.visibility = View.VISIBLE
        bodyBottom.text = styledText(bodyBottom.context, getString(ResourceIdsPrimary.guest_body_bottom))

        okGotItButton.visibility = View.GONE

        primaryButton.apply {
            visibility = View.VISIBLE
            text = getString(ResourceIdsPrimary.shared_action_button)
        }
        secondaryButton.apply {
            visibility = View.VISIBLE
            text = getString(ResourceIdsPrimary.guest_secondary_button)
        }

        signInButton.visibility = View.GONE
    }

    private fun showValidMemberState(model: PostSignInModel) {
        rewardsImage.visibility = View.VISIBLE
        sergeiImage.visibility = View.GONE

        // Without a first name, buildValidMemberHeading falls back to a heading that has no name
        // in it.
        heading.text = buildValidMemberHeading(model.firstName)

        // The bottom body text depends on whether the model carries an expiry date.
        bodyBottom.setBodyWithExpiryDate(model.expiryDate)
        bodyTop.apply {
            visibility = View.VISIBLE
            text = getString(ResourceIdsPrimary.member_body_top)
        }

        // [OK, GOT IT] button
        okGotItButton.visibility = View.VISIBLE

        primaryButton.apply {
            visibility = View.GONE
        }
        secondaryButton.visibility = View.GONE
        signInButton.visibility = View.GONE
    }

    /**
     * With a date, the member_body_bottom_with_date template is filled with the formatted date and
     * set as SPANNABLE so that spans from styledText are kept. Without a date, the plain
     * member_body_bottom text is used.
     */
    private fun TextView.setBodyWithExpiryDate(expiryDate: UtcDateTime?) {
        if (expiryDate != null) {
            val dateText: String = formatDate(expiryDate.getLocalDateTime())
            setText(
                styledText(
                    this@PostSignInActivity,
                    String.format(
                        Locale.ENGLISH,
                        getString(ResourceIdsPrimary.member_body_bottom_with_date),
                        dateText
                    )
                ),
                TextView.BufferType.SPANNABLE
            )
        } else {
            text = getString(ResourceIdsPrimary.member_body_bottom)
        }
    }

    /**
     * Expired layout: the second image replaces the rewards image, the heading is recoloured, and
     * the bottom body carries a tappable phrase alongside the home and dismiss buttons.
     */
    private fun showExpiredMemberState(model: PostSignInModel) {

        rewardsImage.visibility = View.GONE
        sergeiImage.visibility = View.VISIBLE

        heading.text = buildExpiredHeading(model.expiryDate?.getLocalDateTime())
        // The heading colour is set only in this state.
        heading.setTextColor(ContextCompat.getColor(heading.context, ColorIds.expired_heading))

        bodyTop.text = styledText(this, getString(ResourceIdsPrimary.expired_body_top))
        bodyBottom.visibility = View.VISIBLE
        bodyBottom.text = getString(ResourceIdsPrimary.expired_body_bottom)
        // The callback pushes ExpiredClaimAction into subject, which expiredMemberActions merges
        // with the button clicks. The phrase literal uses non-breaking spaces between its words.
        MapLinks.linkify(bodyBottom, "claim\u00a0another\u00a0membership") {
            subject.onNext(ExpiredMemberAction.ExpiredClaimAction)
        }

        // [OK, GOT IT] button
        okGotItButton.visibility = View.GONE

        primaryButton.apply {
            visibility = View.VISIBLE
            text = getString(ResourceIdsPrimary.expired_primary_button)
        }
        secondaryButton.apply {
            visibility = View.VISIBLE
            text = getString(ResourceIdsPrimary.expired_secondary_button)
        }
        signInButton.visibility = View.GONE
    }

    /**
     * Customer layout: the bottom body is hidden, and all three buttons are live in
     * customerActions, as claim, skip and continue.
     */
    private fun showCustomerState(model: PostSignInModel) {
        rewardsImage.visibility = View.VISIBLE
        sergeiImage.visibility = View.GONE

        heading.text = buildCustomerHeading(model.firstName)

        bodyTop.text = styledText(this, getString(ResourceIdsPrimary.customer_body_top))
        bodyBottom.visibility = View.GONE

        // [OK, GOT IT] button
        okGotItButton.visibility = View.GONE

        primaryButton.apply {
            visibility = View.VISIBLE
            text = getString(ResourceIdsPrimary.customer_primary_button)
        }
        secondaryButton.apply {
            visibility = View.VISIBLE
            // This reuses the label of the guest primary button, but here the click maps to
            // CustomerSkipAction.
            text = getString(ResourceIdsPrimary.shared_action_button)
        }

        signInButton.visibility = View.VISIBLE
    }

    override fun continueActions(): Observable<Unit> {
        return focusGained()
    }

    override fun releaseResources() {
        presenter.detach2()
    }

    /**
     * The custom getter calls defaultTransition() on every read rather than storing a single
     * instance.
     */
    override val transition get() = defaultTransition()

    /**
     * The name is joined to the suffix with no separator, so the suffix text must supply any space
     * or punctuation itself.
     */
    private fun buildCustomerHeading(firstName: String?) =
            if (firstName != null) firstName + getString(ResourceIdsPrimary.customer_heading_name_suffix)
            else getString(ResourceIdsPrimary.customer_heading_without_name)

    private fun buildValidMemberHeading(firstName: String?) =
            if (firstName != null) firstName + getString(ResourceIdsPrimary.member_heading_name_suffix)
            else getString(ResourceIdsPrimary.member_heading_no_name)

    /**
     * The prefix, a single space and the formatted date are concatenated. For day 7 of month 3,
     * the result is the prefix, then " 07/03/", then the four-digit year.
     */
    private fun buildExpiredHeading(expiryDate: LocalDateTime?) =
            if (expiryDate != null) getString(ResourceIdsPrimary.expired_heading_prefix) + " " + formatDate(expiryDate)
            else getString(ResourceIdsPrimary.expired_heading_without_date)

    /**
     * The pattern zero-pads day and month and puts the day first. A new formatter is built on each
     * call.
     */
    private fun formatDate(expiryDate: LocalDateTime): String = DateTimeFormat.forPattern("dd/MM/yyyy").print(expiryDate)

    companion object {
        // Stores the status as a Serializable extra under PSI_STATUS_KEY, which is the form
        // initScreen reads back with getSerializable.
        fun createIntent(context: Context, postSignInStatus: MembershipStatus): Intent = Intent(context, PostSignInActivity::class.java)
            .putExtra(PSI_STATUS_KEY, postSignInStatus)

        // Shared by createIntent and initScreen; both sides must use this same key.
        private const val PSI_STATUS_KEY = "membership_status"
    }

}
