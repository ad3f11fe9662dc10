package com.talmetec.toy.di.activity

import dagger.Subcomponent
import melnorex.ActivityModule

/**
 * The toy screens' activity-scoped graph; Dagger builds it from their ActivityModule.
 */
@Subcomponent(modules = [ActivityModule::class])
interface ActivitySubcomponent
