package feedback.di2

import dagger.Module

/**
 * Declares no bindings but is still part of FeedbackSubmittedSubcomponent's module list.
 */
@Module
interface FeedbackSubmittedModule
