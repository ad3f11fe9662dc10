/*
 * Declares a factory method that builds the previous-quotes subcomponent from an activity module.
 */
package com.talmetec.autocheck.dalnovo.domain.dagger

import melnorex.ActivityModule

import lib.shared.autocheck.quotes.previous.dagger.PreviousQuotesSubcomponent

interface DalnoVoComponent {
    fun createSubcomponent(activityModule: ActivityModule): PreviousQuotesSubcomponent
}
