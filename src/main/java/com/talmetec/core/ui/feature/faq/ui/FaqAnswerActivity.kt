/*
 * Shows one FAQ question and answer passed in as a serializable FaqAnswerInfo extra, styles the
 * toolbar and status bar from it, and reports the screen to an injected presenter.
 * setupContentView injects the presenter from the application's CoreComponent; initScreen then
 * sets the content view, reads the extra, fills the toolbar and texts, and calls trackAnswer. User
 * input reaches the presenter through viewEvents, which turns focus gains and toolbar navigation
 * clicks into view events.
 */
package com.talmetec.core.ui.feature.faq.ui

import melnorex.ActivityModule
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.base.BaseActivity
import app.base.ToolbarHelper
import com.talmetec.core.databinding.ActivityFaqEntryBinding
import com.talmetec.core.domain.dagger.CoreComponent
import app.config.ColorIds
import app.faq.model.Faq
import app.faq.model.FaqAnswerInfo
import app.faq2.FaqAnswerAnalyticsInfo
import app.faq2.FaqAnswerPresenterContract
import app.faq2.FaqAnswerView
import app.faq2.FaqAnswerViewEvent
import io.reactivex.Observable
import javax.inject.Inject
import viewtext.throttleUI as throttleUi
import app.di.core.focusGained
import app.models.findActivity
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import transition.Transition
import transition.TransitionDefaults
import view.binding.ViewBindingDelegates

class FaqAnswerActivity : BaseActivity(), FaqAnswerView, Transition {

    companion object {

        private const val EXTRA_FAQ_ANSWER_INFO = "EXTRA_FAQ_ANSWER_INFO"
        private const val EXTRA_SCREEN_SECURITY_ENABLED = "EXTRA_SCREEN_SECURITY_ENABLED"

        /**
         * @return An intent that shows the answer described by [faqAnswerInfo].
         */
        fun createIntent(
            context: Context,
            faqAnswerInfo: FaqAnswerInfo,
            isSecurityEnabled: Boolean
        ): Intent {
            return Intent(context, FaqAnswerActivity::class.java)
                .putExtra(EXTRA_FAQ_ANSWER_INFO, faqAnswerInfo)
                .putExtra(EXTRA_SCREEN_SECURITY_ENABLED, isSecurityEnabled)
        }
    }

    /**
     * initScreen sets this binding's root as the content view; applyToolbar, bindFaq and
     * viewEvents all write to or listen on its children.
     */
    private val binding by ViewBindingDelegates.viewBinding {
        ActivityFaqEntryBinding.inflate(layoutInflater)
    }

    @Inject lateinit var presenter: FaqAnswerPresenterContract

    override val transition get() = TransitionDefaults.defaultTransition(this)


    /**
     * A getter, so each read builds a new merged stream: every focus gain maps to FeedbackClicked
     * and each throttled toolbar navigation click maps to DismissClicked, emitted in arrival
     * order.
     */
    override val viewEvents: Observable<FaqAnswerViewEvent> get() {
        return Observable.merge(
            this.focusGained().map { FaqAnswerViewEvent.FeedbackClicked },
            binding.toolbar
                .navigationClicks()
                .throttleUi()
                .map { FaqAnswerViewEvent.DismissClicked }
        )
    }

    private fun applyToolbar(toolbarTitle: String, isRewardsContent: Boolean) {
        ToolbarHelper(binding.toolbar).setupToolbar(
            /* activity = */ this,
            /* title = */ toolbarTitle,
            /* isToolbarRequiredForFrg = */ true
        )
        // Both branches set both colours, so the toolbar and status bar always change together:
        // rewards content gets the rewards pair, anything else the default pair.
        if (isRewardsContent) {
            binding.toolbar.setBackgroundColor(
                ContextCompat.getColor(this, ColorIds.rewardsToolbarColor)
            )
            window.statusBarColor = ContextCompat.getColor(this, ColorIds.rewardsStatusBarColor)
        } else {
            binding.toolbar.setBackgroundColor(ContextCompat.getColor(this, ColorIds.toolbarColor))
            window.statusBarColor = ContextCompat.getColor(this, ColorIds.statusBarColor)
        }
    }

    private fun bindFaq(faqEntry: Faq) {
        binding.titleText.text = faqEntry.question
        binding.messageText.text = faqEntry.answer
    }

    override fun setupContentView() {
        // The application exposes its CoreComponent through a getter found by name
        val componentGetterName = "get" + CoreComponent::class.java.simpleName
        // Finds a public no-argument method named getCoreComponent on the application class by
        // reflection; a missing method, a failing call or a result that is not a CoreComponent is
        // rethrown as IllegalStateException with the cause kept.
        val coreComponent = try {
            applicationContext.javaClass
                .getMethod(componentGetterName)
                .invoke(applicationContext) as CoreComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $componentGetterName", e)
        }
        coreComponent
            .faqAnswerSubcomponent(ActivityModule(findActivity()))
            .inject(this)
    }

    override fun initScreen(savedInstanceState: Bundle?) {
        setContentView(binding.root)

        // A missing extras bundle, an absent key or a value of another type all give null from
        // as?, so the elvis throws IllegalArgumentException before any view is filled.
        val faqAnswerImpl = intent.extras?.getSerializable(
            /* key = */ EXTRA_FAQ_ANSWER_INFO
        ) as? FaqAnswerInfo ?: throw IllegalArgumentException("Bundle value for key '$EXTRA_FAQ_ANSWER_INFO' was null")

        applyToolbar(
            /* toolbarTitle = */ faqAnswerImpl.toolbarTitle,
            /* isRewardsContent = */ faqAnswerImpl.isRewardsContent
        )

        bindFaq(faqAnswerImpl.faq)

        // Screen name, event name and label come straight from the extra, and the question text
        // comes from its nested Faq.
        presenter.trackAnswer(
            view = this,
            analyticsInfo = FaqAnswerAnalyticsInfo(
                screenName = faqAnswerImpl.screenName,
                question = faqAnswerImpl.faq.question,
                eventName = faqAnswerImpl.eventName,
                label = faqAnswerImpl.faqLabel
            )
        )
    }
}
