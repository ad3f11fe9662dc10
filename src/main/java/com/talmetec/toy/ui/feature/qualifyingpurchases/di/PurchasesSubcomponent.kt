package com.talmetec.toy.ui.feature.qualifyingpurchases.di

import com.talmetec.toy.ui.feature.qualifyingpurchases.ui.QualifyingPurchasesActivity
import dagger.Subcomponent

/**
 * Injects the qualifying purchases screen; ToyComponent builds it from the screen's ActivityModule.
 */
@Subcomponent
interface PurchasesSubcomponent {
    fun inject(qualifyingPurchasesActivity: QualifyingPurchasesActivity)
}
