/*
 * Declares a single call that builds a ViewSubcomponent from an ActivityModule.
 */
package com.talmetec.autocheck.dalnovo.feature.compare.common.di

import melnorex.ActivityModule
import app.di10.ViewSubcomponent

interface DalnoVoComponent {
    fun createFeature(module: ActivityModule): ViewSubcomponent
}
