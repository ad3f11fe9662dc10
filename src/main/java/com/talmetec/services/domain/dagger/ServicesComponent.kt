/*
 * Declares the factory methods that produce the component for each services screen, from settings,
 * history and account to product details, policy, claim and journey steps. All 13 take an
 * ActivityModule; seven also take a feature-specific module, so callers must construct that module
 * before asking for the component.
 */
package com.talmetec.services.domain.dagger

import app.core.services.feature.account.AccountComponent
import app.core.services.feature.documents.di.DocumentsComponent
import app.core.services.feature.home.di.HistoryComponent
import app.core.services.feature.home.di.ReminderSectionComponent
import app.core.services.feature.home.di.ReminderSectionModule
import app.core.services.feature.home.di.SettingsComponent
import app.core.services.feature.info.di.ProductInfoComponent
import app.core.services.feature.journey.step.di.JourneyStepComponent
import app.core.services.feature.journey.step.di.JourneyStepModule
import app.core.services.feature.product.claim.di.ClaimComponent
import app.core.services.feature.product.claim.di.ClaimModule
import app.core.services.feature.product.contact.di.ContactComponent
import app.core.services.feature.product.contact.di.ContactModule
import app.core.services.feature.product.details.di.DetailsComponent
import app.core.services.feature.product.details.di.DetailsModule
import app.core.services.feature.product.policy.di.PolicyComponent
import app.core.services.feature.product.policy.di.PolicyModule
import app.core.services.feature.product.summary.di.SummaryComponent
import app.core.services.feature.product.summary.di.SummaryModule
import melnorex.ActivityModule
import com.talmetec.services.feature.journey.ui.menu.list.di.JourneyMenuComponent

interface ServicesComponent {
    /**
     * Settings, history and account take only the ActivityModule, as do journeyMenu, productInfo
     * and documents below.
     */
    fun settingsComponent(activityModule: ActivityModule): SettingsComponent

    fun historyComponent(activityModule: ActivityModule): HistoryComponent

    fun accountComponent(activityModule: ActivityModule): AccountComponent

    /**
     * Contact, summary and details each pair the ActivityModule with a module named after their
     * component; the pattern repeats for reminderSection, policy, claim and journeyStep.
     */
    fun contactComponent(activityModule: ActivityModule, module: ContactModule): ContactComponent

    fun summaryComponent(activityModule: ActivityModule, module: SummaryModule): SummaryComponent

    fun detailsComponent(activityModule: ActivityModule, module: DetailsModule): DetailsComponent

    fun journeyMenuComponent(activityModule: ActivityModule): JourneyMenuComponent

    /**
     * Sits among the product methods but serves the reminder section, still with its own
     * ReminderSectionModule.
     */
    fun reminderSectionComponent(activityModule: ActivityModule, module: ReminderSectionModule): ReminderSectionComponent

    fun productInfoComponent(activityModule: ActivityModule): ProductInfoComponent

    fun documentsComponent(activityModule: ActivityModule): DocumentsComponent

    fun policyComponent(activityModule: ActivityModule, module: PolicyModule): PolicyComponent

    fun claimComponent(activityModule: ActivityModule, module: ClaimModule): ClaimComponent

    /**
     * Last of the seven two-module methods; its JourneyStepModule has to exist before the
     * component can be requested.
     */
    fun journeyStepComponent(activityModule: ActivityModule, module: JourneyStepModule): JourneyStepComponent
}
