/*
 * Lists reminder entities in a RecyclerView and turns adapter callbacks, toolbar clicks and back
 * presses into observables that the injected presenter can subscribe to once attachView is called.
 * The presenter sends data back through showReminders. The adapter exists from construction, so
 * listeners can be set on it before any data arrives. The toolbar delegate is set up in
 * onCreateContent before the presenter is attached.
 */
package com.talmetec.services.feature.reminder.entityselection.ui

import android.os.Bundle
import android.view.Menu
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import melnorex.ActivityModule
import app.models.findActivity
import com.talmetec.core.ui.base.BaseActivity
import app.base.ToolbarHelper as ToolbarDelegate
import com.talmetec.core.ui.rx.ActivityEvents
import com.talmetec.core.ui.rx.menuItemClickEvents
import com.talmetec.core.ui.widget.CentredToolbar
import com.talmetec.services.R
import com.talmetec.services.domain.dagger.RemindersComponent
import io.reactivex.Observable
import io.reactivex.functions.Cancellable
import javax.inject.Inject

class ReminderEntitySelectionActivity : BaseActivity(), ReminderEntitySelectionView {

    /**
     * Each subscription sets a listener on the shared adapter that forwards to its own emitter.
     * Disposing the subscription sets an empty listener, so the adapter stops calling the finished
     * emitter.
     */
    override val upNavigationClicks: Observable<Unit>
        get() = Observable.create { emitter ->
            adapter.setUpNavigationListener { emitter.onNext(Unit) }
            emitter.setCancellable(object : Cancellable {
                override fun cancel() {
                    adapter.setUpNavigationListener { }
                }
            })
        }

    override val menuItemClicks: Observable<Unit>
        get() = findViewById<CentredToolbar>(R.id.toolbar).menuItemClickEvents(R.id.homeOptionMenuItem, Unit)

    /**
     * Built the same way as upNavigationClicks, but it emits the SelectedEntity that the adapter
     * passes to its listener.
     */
    override val entitySelections: Observable<SelectedEntity>
        get() = Observable.create { emitter ->
            adapter.setEntitySelectedListener {
                emitter.onNext(it)
            }
            emitter.setCancellable(object : Cancellable {
                override fun cancel() {
                    adapter.setEntitySelectedListener { }
                }
            })
        }

    override val navigationClicks: Observable<Unit>
        get() = toolbarDelegate.navigationClicks()

    override val backClicks: Observable<Unit>
        get() = ActivityEvents.backPresses(this)

    @Inject
    lateinit var presenter: ReminderEntitySelectionPresenter

    /**
     * navigationClicks reads this field. Because it is lateinit, reading it before onCreateContent
     * assigns it throws.
     */
    private lateinit var toolbarDelegate: ToolbarDelegate

    private val adapter: ReminderEntityAdapter = ReminderEntityAdapter()

    override fun injectDependencies() {
        val appContext = applicationContext
        // The application exposes each Dagger component through a getter named after it.
        val getterName = "get" + RemindersComponent::class.java.simpleName
        val component = try {
            appContext.javaClass.getMethod(getterName).invoke(appContext) as RemindersComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        component.entitySelectionComponent(ActivityModule(this.findActivity())).inject(this)
    }

    override fun showReminders(reminders: List<ReminderEntity>) {
        // The adapter is assigned to the list on every call, after its data is set, so the first
        // call is the one that attaches it to the RecyclerView.
        adapter.setReminders(reminders)

        findViewById<RecyclerView>(R.id.remindersList).adapter = adapter
    }

    public override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_reminder_entity_selection)

        findViewById<RecyclerView>(R.id.remindersList).layoutManager = LinearLayoutManager(this)

        // Assigned before attachView below so that navigationClicks can already be read when the
        // presenter is attached.
        toolbarDelegate = ToolbarDelegate(findViewById<Toolbar>(R.id.toolbar))
        toolbarDelegate.setTitleResource(this, R.string.tool_bar_title_reminders, true)

        presenter.attachView(this)
    }

    override fun onDestroyContent() {
        presenter.detachView()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_reminders_home, menu)
        // Returning true makes Android show the inflated menu, whose homeOptionMenuItem is the
        // item that menuItemClicks listens for.
        return true
    }
}
