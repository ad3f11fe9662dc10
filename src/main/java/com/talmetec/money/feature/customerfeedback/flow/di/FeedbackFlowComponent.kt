/*
 * Builds the injector for CustomerFeedbackFlowActivity from four modules: the activity module, the
 * FeedbackFlowArgs instance that supplies the flow, the feedback proxy module, and the bindings
 * below.
 */
package com.talmetec.money.feature.customerfeedback.flow.di

import com.talmetec.money.customerfeedback.domain.network.proxy.FeedbackProxyModule
import com.talmetec.money.feature.customerfeedback.flow.CustomerFeedbackFlowActivity
import com.talmetec.money.feature.customerfeedback.flow.CustomerFeedbackFlowPresenterImpl
import com.talmetec.money.feature.customerfeedback.flow.RestaurantView
import dagger.Binds
import dagger.Module
import dagger.Subcomponent
import melnorex.ActivityModule
import com.talmetec.money.feature.customerfeedback.flow.model.FeedbackFlowArgs

/**
 * Injects the feedback flow screen; MoneyComponent builds it with the flow's FeedbackFlowArgs.
 */
@Subcomponent(modules = [ActivityModule::class, FeedbackFlowArgs::class, FeedbackProxyModule::class, FeedbackFlowComponent.Bindings::class])
interface FeedbackFlowComponent {
    /**
     * Fills the activity's injected fields, including the RestaurantView presenter.
     */
    fun inject(activity: CustomerFeedbackFlowActivity)

    @Module
    interface Bindings {
        // Any request for RestaurantView gets CustomerFeedbackFlowPresenterImpl, built through its
        // injected constructor.
        @Binds fun bindPresenter(impl: CustomerFeedbackFlowPresenterImpl): RestaurantView
    }
}
