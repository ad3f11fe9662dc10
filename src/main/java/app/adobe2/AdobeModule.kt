/*
 * Exposes AdobeVisitorService as the single AdobeRepository instance shared across the Dagger
 * component.
 */
package app.adobe2

import app.adobe3.AdobeVisitorService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object AdobeModule {
    @Provides
    @Singleton
    fun provideAdobeRepository(impl: AdobeVisitorService): AdobeRepository = impl
}
