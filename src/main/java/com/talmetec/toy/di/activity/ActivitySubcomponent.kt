package com.talmetec.toy.di.activity

import dagger.Subcomponent

/**
 * The toy screens' activity-scoped graph; Dagger builds it from their ActivityModule.
 */
@Subcomponent
interface ActivitySubcomponent
