/*
 * Shows a restaurant's exclusion dates in a list below a sentence that names the restaurant.
 * Callers build the launch intent with createIntent. onCreateActivity reads those extras back,
 * wires up the views and then hands the data to the injected presenter. The presenter pushes rows
 * back through showExclusionDates and listens to closeClicks and backPresses.
 */
package com.talmetec.meals.ui.feature.restaurant.exclusions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import melnorex.ActivityModule
import com.talmetec.core.ui.navigation.transition.ActionBarHost
import com.talmetec.core.ui.rx.backPresses
import com.talmetec.core.ui.rx.itemClicks
import com.talmetec.core.ui.widget.CentredToolbar
import com.talmetec.meals.R
import com.talmetec.meals.base.MealsBaseActivity
import com.talmetec.meals.domain.dagger.MealsComponent
import com.talmetec.meals.domain.models.restaurant.Exclusion
import com.talmetec.meals.domain.models.restaurant.Exclusions
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class RestaurantExclusionsActivity : MealsBaseActivity(), ActionBarHost,
    RestaurantExclusionsView {

    @Inject
    lateinit var presenter: RestaurantExclusionsPresenter

    private lateinit var toolbar: CentredToolbar
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: ExclusionsAdapter
    private lateinit var exclusionsText: TextView

    override fun onCreateActivity(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_restaurant_exclusions)

        val restaurantName = intent.getStringExtra(ARG_NAME)
        val restaurantId = intent.getStringExtra(ARG_ID)
        // createIntent stores an ArrayList, so the Serializable extra is cast back to a collection
        // here; the element type is not checked at runtime.
        val list = intent.getSerializableExtra(ARG_EXCLUSION_INFO)
                as Collection<Exclusion>
        val exclusions = Exclusions(list)

        exclusionsText = findViewById(R.id.exclusionsText)
        exclusionsText.text = buildExclusionsText(restaurantName)

        toolbar = findViewById(R.id.toolbar)
        toolbar.inflateMenu(R.menu.restaurant_exclusions_menu)

        recyclerView = findViewById(R.id.exclusionsRecyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = ExclusionsAdapter()
        recyclerView.adapter = adapter

        // This must come last because the presenter may call showExclusionDates straight away.
        // That method touches adapter and exclusionsText, and as lateinit fields they would throw
        // if they were not yet assigned.
        presenter.start(this, exclusions, restaurantName, restaurantId)
    }

    private fun buildExclusionsText(restaurantName: String): String {
        return getString(R.string.restaurant_exclusions_text, restaurantName)
    }

    override fun showExclusionDates(dates: List<ExclusionsAdapter.ExclusionItem>) {
        // The explanatory sentence is hidden when there are no dates, so an empty list does not
        // show text with nothing under it.
        exclusionsText.visibility = if (dates.isNotEmpty()) View.VISIBLE else View.GONE
        adapter.updateItems(dates)
    }

    override fun transitionType(): ActionBarHost.TransitionType {
        return ActionBarHost.TransitionType.SLIDE_OVER_FROM_BOTTOM
    }

    /**
     * throttleFirst passes the first close click and drops any others for the next 400 ms; clicks
     * at 0, 150 and 500 ms emit at 0 and 500.
     */
    override fun closeClicks(): Observable<Unit> =
        toolbar.itemClicks(com.talmetec.core.R.id.action_close, Unit).throttleFirst(400L, TimeUnit.MILLISECONDS)

    /**
     * Passing an argument makes this call resolve to the imported backPresses helper rather than
     * recursing into this member.
     */
    override fun backPresses(): Observable<Unit> = backPresses(this)

    override fun inject(component: MealsComponent, coreFeatureModule: ActivityModule) {
        component.restaurantExclusionsComponent(coreFeatureModule).inject(this)
    }

    companion object {
        private const val ARG_NAME = "restaurant_name"
        private const val ARG_ID = "restaurant_id"
        private const val ARG_EXCLUSION_INFO = "restaurant_exclusion_info"

        fun createIntent(
            context: Context,
            restaurantName: String,
            restaurantId: String,
            exclusions: List<Exclusion>
        ): Intent {
            val intent = Intent(context, RestaurantExclusionsActivity::class.java)
            intent.putExtra(ARG_NAME, restaurantName)
            intent.putExtra(ARG_ID, restaurantId)
            // Copying into an ArrayList gives a Serializable value, so the Serializable putExtra
            // overload is chosen and the cast in onCreateActivity holds.
            intent.putExtra(ARG_EXCLUSION_INFO, ArrayList(exclusions))
            return intent
        }
    }
}
