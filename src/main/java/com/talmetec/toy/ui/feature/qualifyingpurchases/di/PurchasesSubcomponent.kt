/*
 * Dagger subcomponent that injects QualifyingPurchasesActivity; its PresenterModule binds the
 * presenter interface to QualifyingPurchasesPresenterImpl.
 */
package com.talmetec.toy.ui.feature.qualifyingpurchases.di

import com.talmetec.toy.ui.feature.qualifyingpurchases.ui.QualifyingPurchasesActivity
import dagger.Subcomponent
import melnorex.ActivityModule
import dagger.Binds
import dagger.Module
import com.talmetec.toy.ui.feature.qualifyingpurchases.ui.QualifyingPurchasesPresenter
import com.talmetec.toy.ui.feature.qualifyingpurchases.ui.QualifyingPurchasesPresenterImpl

/**
 * Injects the qualifying purchases screen; ToyComponent builds it from the screen's ActivityModule.
 */
@Subcomponent(modules = [ActivityModule::class, PurchasesSubcomponent.PresenterModule::class])
interface PurchasesSubcomponent {
    fun inject(qualifyingPurchasesActivity: QualifyingPurchasesActivity)

    /**
     * An interface module, because it holds only abstract Binds methods.
     */
    @Module
    interface PresenterModule {
        // Whenever QualifyingPurchasesPresenter is requested, Dagger hands out the
        // constructor-injected QualifyingPurchasesPresenterImpl, with no provider method.
        @Binds fun bindQualifyingPurchasesPresenter(impl: QualifyingPurchasesPresenterImpl): QualifyingPurchasesPresenter
    }
}
