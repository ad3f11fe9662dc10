package com.talmetec.autocheck.dalnovo.domain.dagger

import com.talmetec.common.product.ui.dagger.ActivityModule

import lib.shared.autocheck.quotes.previous.dagger.PreviousQuotesSubcomponent

/**
 * Builds a PreviousQuotesSubcomponent from the activity-level module passed in.
 */
interface DalnoVoComponent {
    fun createSubcomponent(activityModule: ActivityModule): PreviousQuotesSubcomponent
}
