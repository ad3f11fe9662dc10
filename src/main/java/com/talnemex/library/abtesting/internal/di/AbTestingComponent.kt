/*
 * Dagger singleton component that joins the network, Adobe Target, AbTesting and API-constant
 * modules into one graph. Its builder binds a context, an optional cache directory and the
 * configuration as instances, and modules such as NetworkModule receive these by injection. The
 * built graph exposes the client and can fill an AbTestingClientImpl's injected fields.
 */
package com.talnemex.library.abtesting.internal.di

import android.content.Context
import com.talnemex.library.abtesting.AbTestingClient
import com.talnemex.library.abtesting.AbTestingClientImpl
import com.talnemex.library.abtesting.internal.adobe.AdobeTargetModule
import com.talnemex.library.abtesting.internal.common.di.NetworkModule
import com.talnemex.library.abtesting.model.AbTestingConfiguration
import dagger.BindsInstance
import dagger.Component
import java.io.File
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        NetworkModule::class,
        AdobeTargetModule::class,
        AbTestingModule::class,
        ApiConstantsModule::class
    ]
)
internal interface AbTestingComponent {
    val abTestingClient: AbTestingClient

    fun inject(abTestingClientImpl: AbTestingClientImpl)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun context(context: Context): Builder

        @BindsInstance
        fun cacheDir(file: File?): Builder

        @BindsInstance
        fun abTestingConfig(abTestingConfiguration: AbTestingConfiguration): Builder

        fun build(): AbTestingComponent
    }
}
