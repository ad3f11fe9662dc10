/*
 * Runs a screen whose user actions become ViewEvent values, sent on a PublishSubject that the
 * presenter reads through events(). The presenter is attached after the layout is set in
 * onCreateContent and detached in onDestroyContent. While attached, it reaches the view through
 * events(), showError and markErrorShown. Dependencies come from the core component, which is
 * found on the application object by reflection. Once errorShown is set, getToolbarConfig returns
 * the options variant instead of the toolbar style.
 */
package com.talmetec.core.feature.resume.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.shared.domain.SchedulersProvider
import app.shared.domain.model.error.message.ErrorMessageType
import app.shared.resources.LayoutIds
import melnorex.ActivityModule
import app.models.findActivity
import com.talmetec.core.domain.dagger.CoreComponent
import com.talmetec.core.ui.base.BaseActivity
import com.talmetec.core.ui.base.ScreenConfig
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class AppResumeActivity : BaseActivity(), AppResumeView {

    /**
     * errorShown starts false, so ScreenConfig.ToolbarStyle is used until markErrorShown has run.
     */
    override fun getToolbarConfig(): ScreenConfig =
        if (errorShown) {
            ScreenConfig.ScreenConfigOptions(false, true, false)
        } else ScreenConfig.ToolbarStyle

    @Inject
    lateinit var presenter: AppResumePresenter

    @Inject
    lateinit var analytics: SchedulersProvider

    /**
     * A PublishSubject does not replay, so an event emitted before the presenter subscribes is
     * lost, for example a back press that comes before the subscription.
     */
    private val viewEvents = PublishSubject.create<ViewEvent>()

    private var errorShown = false

    override fun events(): Observable<ViewEvent> = viewEvents

    override fun showError(errorMessageType: ErrorMessageType) {
        showErrorMessage(errorMessageType) {

            // The dialog's positive action emits Retry and its negative action emits Back, so the
            // presenter decides what each one does.
            onPositive { viewEvents.onNext(ViewEvent.Retry) }
            onNegative { viewEvents.onNext(ViewEvent.Back) }
        }
    }

    override fun onBackPressed() {
        // super is not called, so back does not finish the activity by itself. The Back event goes
        // to the presenter instead.
        viewEvents.onNext(ViewEvent.Back)
    }

    override fun injectDependencies() {
        val context = applicationContext
        // The application exposes the core component through a getter named after the component type
        val getterName = "get" + CoreComponent::class.java.simpleName
        val coreComponent = try {
            // The application class must have a public no-argument getCoreComponent method that
            // returns a CoreComponent. If it is missing, or the cast fails, the error is rethrown
            // as an IllegalStateException naming the getter.
            context.javaClass.getMethod(getterName).invoke(context) as CoreComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        // Inside with, this is the found activity, which is passed to ActivityModule, while the
        // labelled this@AppResumeActivity still targets this screen for injection.
        with(this.findActivity()) {
            coreComponent.appResumeComponent(ActivityModule(this))
                    .inject(this@AppResumeActivity)
        }
    }

    override fun markErrorShown() {
        errorShown = true
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(LayoutIds.activityAppResume)
        presenter.attach(this)
    }

    override fun onDestroyContent() {
        presenter.detach()
    }

    companion object Launcher {

        fun createIntent(context: Context): Intent {
            // The intent carries no extras.
            val intent: Intent = Intent(context, AppResumeActivity::class.java)
            return intent
        }
    }
}
