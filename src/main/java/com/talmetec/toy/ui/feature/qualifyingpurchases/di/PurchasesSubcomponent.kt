package com.talmetec.toy.ui.feature.qualifyingpurchases.di

import com.talmetec.toy.ui.feature.qualifyingpurchases.ui.QualifyingPurchasesActivity
import dagger.Subcomponent
import melnorex.ActivityModule

/**
 * Injects the qualifying purchases screen; ToyComponent builds it from the screen's ActivityModule.
 */
@Subcomponent(modules = [ActivityModule::class])
interface PurchasesSubcomponent {
    fun inject(qualifyingPurchasesActivity: QualifyingPurchasesActivity)
}
