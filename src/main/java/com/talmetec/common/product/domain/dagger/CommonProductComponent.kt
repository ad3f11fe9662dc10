/*
 * Declares two factory methods, each taking an ActivityModule and returning a subcomponent: one
 * for deep links and one for activities.
 */
package com.talmetec.common.product.domain.dagger

import melnorex.ActivityModule
import app.base.ActivitySubcomponent
import app.deeplink2.DeepLinkSubcomponent

interface CommonProductComponent {
    fun provideProductDomain(coreFeatureModule: ActivityModule): DeepLinkSubcomponent

    fun provideProductFeature(coreFeatureModule: ActivityModule): ActivitySubcomponent
}
