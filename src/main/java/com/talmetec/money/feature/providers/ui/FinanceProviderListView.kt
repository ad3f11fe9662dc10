/*
 * Provider list view contract: a separate stream for each user action, plus render for Success or
 * Error. It also has setLoading, which the presenter turns on before each load and off when that
 * load ends.
 */
package com.talmetec.money.feature.providers.ui

import app.modules.templates.core.analytics.TemplateAnalytic
import com.talmetec.money.domain.network.proxy.model.FinancialProvider
import io.reactivex.Observable

interface FinanceProviderListView {
    fun providerSelections(): Observable<FinancialProvider>
    fun retryClicks(): Observable<Unit>
    fun confirmClicks(): Observable<Unit>
    fun menuClicks(): Observable<Unit>
    fun analyticsEvents(): Observable<TemplateAnalytic>
    fun secondCtaEvents(): Observable<Unit>
    fun render(viewState: QualifyingPurchasesView)
    fun setLoading(isLoading: Boolean)
}
