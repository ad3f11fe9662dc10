/*
 * Builds the subcomponents for general activities and for the purchases screen, each from an
 * ActivityModule; QualifyingPurchasesActivity looks it up by reflection.
 */
package com.talmetec.toy.domain.dagger

import melnorex.ActivityModule
import com.talmetec.toy.di.activity.ActivitySubcomponent
import com.talmetec.toy.ui.feature.qualifyingpurchases.di.PurchasesSubcomponent

interface ToyComponent {
    fun createActivityComponent(activityModule: ActivityModule): ActivitySubcomponent
    fun createPurchasesComponent(activityModule: ActivityModule): PurchasesSubcomponent
}
