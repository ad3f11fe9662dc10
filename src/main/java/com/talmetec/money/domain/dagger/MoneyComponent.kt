/*
 * Lists the factory methods that hand out one dependency component per money feature, each made
 * for the activity whose ActivityModule is passed in. A screen asks for its feature's component
 * and injects itself into it. ChartDebugActivity reaches this interface through a reflective
 * getter on the application context before doing so. Every factory needs only the module, except
 * the feedback flow one, which also takes its flow arguments.
 */
package com.talmetec.money.domain.dagger

import app.lib.money.features.alerts.di.AlertsComponent
import app.lib.money.features.banking.di.AccountsComponent
import app.lib.money.features.banking.di.LoansComponent
import app.lib.money.features.banking.di.RecurringPaymentsComponent
import app.lib.money.features.cards.di.CardsComponent
import app.lib.money.features.cashflow.di.BalancesComponent
import app.lib.money.features.cashflow.di.ForecastComponent
import app.lib.money.features.cashflow.di.UpcomingComponent
import app.lib.money.features.chart.di.ChartComponent
import app.lib.money.features.dashboard.di.DashboardComponent
import app.lib.money.features.finance.budget.di.BudgetComponent
import app.lib.money.features.finance.consent.di.ConsentComponent
import app.lib.money.features.insights.summary.di.InsightsComponent
import app.lib.money.features.notifications.di.NotificationsComponent
import app.lib.money.features.offers.di.OffersComponent
import app.lib.money.features.overview.sections.categories.di.CategoriesComponent
import app.lib.money.features.overview.sections.recurringbills.di.RecurringBillsComponent
import app.lib.money.features.overview.sections.settings.di.SettingsComponent
import app.lib.money.features.providers.di.ProvidersComponent
import app.lib.money.features.recurringplans.di.RecurringPlansComponent
import app.lib.money.features.refunds.ui.di.RefundsComponent
import app.lib.money.features.rewards.di.RewardsComponent
import app.lib.money.features.savings.di.SavingsComponent
import app.lib.money.features.search.di.SearchComponent
import app.lib.money.features.services.insurance.di.InsuranceComponent
import app.lib.money.features.services.merchant.di.MerchantComponent
import app.lib.money.features.statements.di.StatementsComponent
import app.lib.money.features.transactions.di.TransactionsComponent
import app.lib.money.features.user.goals.di.GoalsComponent
import app.lib.money.features.user.login.di.LoginComponent
import melnorex.ActivityModule
import com.talmetec.money.feature.customerfeedback.flow.model.FeedbackFlowArgs
import com.talmetec.money.feature.customerfeedback.flow.di.FeedbackFlowComponent

/**
 * ChartDebugActivity finds the instance by calling an application method named get plus this
 * interface's simple name, getMoneyComponent. Renaming the interface therefore changes which
 * getter must exist.
 */
interface MoneyComponent {
    /**
     * Each method takes the calling activity's ActivityModule. ChartDebugActivity builds one from
     * this.findActivity() and passes it to provideCardsComponent.
     */
    fun provideCardsComponent(activityModule: ActivityModule): CardsComponent
    fun provideRewardsComponent(activityModule: ActivityModule): RewardsComponent
    fun provideBudgetComponent(activityModule: ActivityModule): BudgetComponent
    fun provideSavingsComponent(activityModule: ActivityModule): SavingsComponent
    /**
     * The Loans, Accounts and RecurringPayments components all come from the banking feature
     * package.
     */
    fun provideLoansComponent(activityModule: ActivityModule): LoansComponent
    fun provideInsuranceComponent(activityModule: ActivityModule): InsuranceComponent
    fun provideAccountsComponent(activityModule: ActivityModule): AccountsComponent
    fun provideTransactionsComponent(activityModule: ActivityModule): TransactionsComponent
    fun provideOffersComponent(activityModule: ActivityModule): OffersComponent
    /**
     * This is the only factory that needs more than the module, so a caller can get this component
     * only once it holds the FeedbackFlowArgs for the flow it opens.
     */
    fun provideFeedbackFlowComponent(activityModule: ActivityModule, feedbackFlowArgs: FeedbackFlowArgs): FeedbackFlowComponent
    fun provideDashboardComponent(activityModule: ActivityModule): DashboardComponent
    /**
     * RecurringBills, Settings and Categories come from the overview sections packages, while
     * RecurringPlans and RecurringPayments come from packages of their own.
     */
    fun provideRecurringBillsComponent(activityModule: ActivityModule): RecurringBillsComponent
    fun provideProvidersComponent(activityModule: ActivityModule): ProvidersComponent
    /**
     * Consent and Budget both come from the finance feature packages.
     */
    fun provideConsentComponent(activityModule: ActivityModule): ConsentComponent
    fun provideChartComponent(activityModule: ActivityModule): ChartComponent
    fun provideMerchantComponent(activityModule: ActivityModule): MerchantComponent
    /**
     * Login comes from the user package, as Goals does.
     */
    fun provideLoginComponent(activityModule: ActivityModule): LoginComponent
    fun provideSettingsComponent(activityModule: ActivityModule): SettingsComponent
    fun provideNotificationsComponent(activityModule: ActivityModule): NotificationsComponent
    fun provideCategoriesComponent(activityModule: ActivityModule): CategoriesComponent
    fun provideInsightsComponent(activityModule: ActivityModule): InsightsComponent
    fun provideGoalsComponent(activityModule: ActivityModule): GoalsComponent
    fun provideStatementsComponent(activityModule: ActivityModule): StatementsComponent
    /**
     * Upcoming, Balances and Forecast all come from the cashflow feature package, though they are
     * declared apart in this list.
     */
    fun provideUpcomingComponent(activityModule: ActivityModule): UpcomingComponent
    fun provideAlertsComponent(activityModule: ActivityModule): AlertsComponent
    fun provideRecurringPlansComponent(activityModule: ActivityModule): RecurringPlansComponent
    fun provideRecurringPaymentsComponent(activityModule: ActivityModule): RecurringPaymentsComponent
    fun provideBalancesComponent(activityModule: ActivityModule): BalancesComponent
    fun provideRefundsComponent(activityModule: ActivityModule): RefundsComponent
    fun provideForecastComponent(activityModule: ActivityModule): ForecastComponent
    fun provideSearchComponent(activityModule: ActivityModule): SearchComponent
}
