package app.di.faq

import melnorex.ActivityModule
import app.faq.FaqAnalyticsListener
import app.faq.FaqAnalyticsTracker
import app.faq2.FaqAnswerPresenter
import app.faq2.FaqAnswerPresenterContract
import dagger.Binds
import dagger.Module

@Module(
    includes = [
        ActivityModule::class
    ]
)
/**
 * Binds the answer screen's presenter and its analytics; the rest comes from ActivityModule.
 */
interface FaqAnswerModule {
    @Binds fun bindPresenter(impl: FaqAnswerPresenter): FaqAnswerPresenterContract
    @Binds fun bindAnalytics(impl: FaqAnalyticsTracker): FaqAnalyticsListener
}
