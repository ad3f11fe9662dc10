/*
 * Declares no bindings itself; it only pulls the imported SDK module into the Dagger graph.
 */
package app.adobe

import app.adobe2.AdobeModule as AdobeSdkModule
import dagger.Module

@Module(
    includes = [
        AdobeSdkModule::class
    ]
)
interface AdobeModule
