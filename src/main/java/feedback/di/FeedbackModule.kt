package feedback.di

import dagger.Module

/**
 * Declares no bindings; it is only listed in FeedbackComponent's modules.
 */
@Module
interface FeedbackModule
