package app.di5

import app.url.UrlResolver
import app.injection.AppModuleAggregate
import app.injection.RootModuleAggregate
import app.injection.ConfigurationRepositoryModule
import app.injection.OptionalEmptyModule
import extras.injection.ExtrasModule
import di.screens.ScreenModule
import account3.AccountModule
import injection2.DataModule
import app.membership.di.MembershipModule
import app.meals.di.ServiceModule
import app.di3.FeatureModules
import app.di10.RootModule
import app.di.included.IncludedBindingsModule
import app.di.TrackingModule
import app.offer.OfferModule
import app.places.PlacesModule
import app.remoteconfig.RemoteConfigModule
import app.di.modules.EngagementModule
import app.di.additional.AdditionalBindingsModule
import analytics3.AnalyticsModule
import app.wallet.WalletModule
import app.viewmodel.ViewModelModule
import app.di.bindings3.ContextModule
import dagger.Module
import encoding.prefs.EncodingModule
import dagger.Provides
import javax.inject.Singleton

/**
 * Dagger merges all included modules into one graph, so the order of this list does not matter. A
 * type bound in two of them is a duplicate binding and fails compilation.
 */
@Module(includes = [
    RootModuleAggregate::class, AppModuleAggregate::class,

    ExtrasModule::class,
    app.di.module.AppModule::class,
    ScreenModule::class,

    AccountModule::class,

    DataModule::class,

    MembershipModule::class,

    ServiceModule::class,

    FeatureModules::class,

    RootModule::class,

    IncludedBindingsModule::class,

    TrackingModule::class,

    OfferModule::class,

    PlacesModule::class,

    RemoteConfigModule::class,

    EngagementModule::class,

    AdditionalBindingsModule::class,

    AnalyticsModule::class,

    WalletModule::class,

    ConfigurationRepositoryModule::class,

    ViewModelModule::class,

    OptionalEmptyModule::class,

    ContextModule::class,

    EncodingModule::class
])
class AppModule{
    /**
     * Every UrlResolver request gets the same BaseUrlResolver instance within the component.
     */
    @Provides @Singleton
    fun provideBaseUrlProvider(impl: BaseUrlResolver): UrlResolver = impl

}
