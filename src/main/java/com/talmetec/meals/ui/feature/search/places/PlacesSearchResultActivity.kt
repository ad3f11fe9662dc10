/*
 * Opens a search result screen for one place, carrying the place name and location as intent
 * extras. createIntent stores them under fixed keys, and createPresenter reads them back under the
 * same keys to build the presenter. inject attaches the activity to a component obtained from
 * MealsComponent.
 */
package com.talmetec.meals.ui.feature.search.places

import android.content.Context
import android.content.Intent
import app.lib.core.domain.model.location.LatLng
import app.lib.meals.ui.BaseMealsActivity
import melnorex.ActivityModule
import com.talmetec.meals.domain.dagger.MealsComponent

class PlacesSearchResultActivity : BaseMealsActivity<PlacesSearchResultPresenter>() {

    companion object {

        fun createIntent(context: Context, placeName: String, location: LatLng): Intent =
                Intent(context, PlacesSearchResultActivity::class.java)
                        .putExtra("PLACE_NAME", placeName)
                        .putExtra("LOCATION", location)
    }

    override fun createPresenter(): PlacesSearchResultPresenter = with(intent) {
        val placeName: String? = extras?.getString("PLACE_NAME")
        val location: LatLng? = extras?.getSerializable("LOCATION") as LatLng?
        if (placeName == null || location == null) {
            throw IllegalArgumentException("Place name & location should not be null")
        }
        PlacesSearchResultPresenter.create(placeName, location)
    }

    override fun inject(component: MealsComponent, coreFeatureModule: ActivityModule) {
        component.providePlacesSearchResultComponent(coreFeatureModule).inject(this)
    }
}
