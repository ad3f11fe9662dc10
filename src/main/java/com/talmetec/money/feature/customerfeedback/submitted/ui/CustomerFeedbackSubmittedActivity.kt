/*
 * Shows a confirmation screen after customer feedback is submitted, and passes its call-to-action
 * clicks and an analytics screen name to an injected presenter. A caller builds the launch intent
 * with createIntent, which stores the screen name as an extra. onCreateContent inflates the
 * layout, reads that extra back and attaches the presenter. onDestroyContent detaches it.
 * Dependencies come from a component that is found by reflection on the application object.
 */
package com.talmetec.money.feature.customerfeedback.submitted.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.modules.money.R
import melnorex.ActivityModule
import app.models.findActivity
import com.talmetec.core.domain.util.BundleUtils
import com.talmetec.core.ui.base.BaseActivity
import com.talmetec.core.ui.widget.ConfirmationView
import com.talmetec.money.domain.dagger.MoneyComponent
import io.reactivex.Observable
import javax.inject.Inject

class CustomerFeedbackSubmittedActivity : BaseActivity(), CustomerFeedbackView {

    @Inject
    lateinit var presenter: CustomerFeedbackPresenter

    companion object Launcher {
        fun createIntent(
            context: Context,
            screenName: String
        ): Intent {
            // The extra key must match the one read in onCreateContent. Otherwise the presenter
            // gets no screen name.
            return Intent(context, CustomerFeedbackSubmittedActivity::class.java)
                .apply { putExtra("analytics_screen_name", screenName) }
        }
    }

    override fun ctaClicks(): Observable<Unit> {
        // The view is looked up on each call, so this works only after setContentView has run.
        return findViewById<ConfirmationView>(R.id.confirmationView).ctaButtonClicks
    }

    override fun injectDependencies() {
        // The application exposes the component through a getter named after its type.
        val getterName = "get" + MoneyComponent::class.java.simpleName
        val component = try {
            // Any failure here, such as a missing getter or a wrong return type, is rethrown as
            // IllegalStateException with the getter name.
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as MoneyComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        component
            .provideInsightsComponent(ActivityModule(this.findActivity()))
            .inject(this)
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        // The layout is inflated before attach, so the views that ctaClicks looks up exist if the
        // presenter subscribes during attach.
        setContentView(R.layout.activity_customer_feedback_submitted)
        presenter.attach(this, BundleUtils.getString(intent.extras, "analytics_screen_name"))
    }

    override fun onDestroyContent() {
        presenter.detach()
    }
}
