/*
 * Dagger module providing AdobeTargetApiConstants, and being unscoped, each injection gets a new
 * instance.
 */
package com.talnemex.library.abtesting.internal.di

import com.talnemex.library.abtesting.internal.adobe.api.AdobeTargetApiConstants
import dagger.Module
import dagger.Provides

@Module
object ApiConstantsModule {

    @Provides
    fun provideAdobeTargetApiConstants(): AdobeTargetApiConstants {
        return AdobeTargetApiConstants()
    }
}
