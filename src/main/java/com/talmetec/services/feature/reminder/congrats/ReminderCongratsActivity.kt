/*
 * Shows a congratulation screen for a reminder. Launcher.createIntent puts an EntityAndProductInfo
 * into the intent, and onCreateContent reads it back and hands it to the presenter, which fills in
 * the text through showReminder. injectDependencies must supply the presenter before
 * onCreateContent uses it. User input reaches the presenter as back-press and button-click
 * observables, and the presenter is detached in onDestroyContent.
 */
package com.talmetec.services.feature.reminder.congrats

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import melnorex.ActivityModule
import app.models.findActivity
import com.talmetec.core.ui.base.BaseActivity
import com.talmetec.core.ui.rx.ActivityEvents
import com.talmetec.services.R
import com.jakewharton.rxbinding3.view.clicks
import com.talmetec.services.domain.dagger.RemindersComponent
import io.reactivex.Observable
import javax.inject.Inject

class ReminderCongratsActivity : BaseActivity(), ReminderCongratsView {

    override val backClicks: Observable<Unit>
        get() = ActivityEvents.backPresses(this)

    override val gotItClicks: Observable<Unit>
        get() = findViewById<Button>(R.id.gotItButton).clicks()

    @Inject
    lateinit var presenter: ReminderCongratsPresenter

    /**
     * For RemindersComponent the method looked up is getRemindersComponent. A missing method, a
     * failing call or a result of another type all surface as IllegalStateException.
     */
    override fun injectDependencies() {
        val appContext = applicationContext
        // The application exposes each Dagger component through a getter named after it.
        val getterName = "get" + RemindersComponent::class.java.simpleName
        val component = try {
            appContext.javaClass.getMethod(getterName).invoke(appContext) as RemindersComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        component.congratsComponent(ActivityModule(this.findActivity())).inject(this)
    }

    override fun showReminder(entityName: String, productName: String, date: String) {
        // The format arguments go in product, entity, date order, which differs from the parameter
        // order.
        findViewById<TextView>(R.id.reminderDescription).text = getString(R.string.reminder_congrats_description, productName, entityName, date)
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_reminder_congrats)

        // The cast fails if the extra is absent, so this screen must be started with an intent
        // from Launcher.createIntent, which writes the same key.
        val entityAndProductInfo = intent.getSerializableExtra("key_entity_and_product") as EntityAndProductInfo
        presenter.attachView(this, entityAndProductInfo)
    }

    override fun onDestroyContent() {
        presenter.detachView()
    }

    companion object Launcher {
        fun createIntent(context: Context, entityAndProductInfo: EntityAndProductInfo): Intent =
            Intent(context, ReminderCongratsActivity::class.java).apply {
                putExtra("key_entity_and_product", entityAndProductInfo)
            }
    }
}
