/*
 * Gathers thirteen Dagger modules into one module, so a component that includes AppModules gets
 * every binding those modules provide. The interface itself adds no bindings; all of its effect
 * comes from the includes list.
 */
package app.di11

import api.di.ApiModule
import app.content.di.ContentModule
import app.di.service2.NetworkModule2
import app.factory.FactoryModule
import app.favourites.di.FavouritesApiModule
import app.moshi.OpenIdModule
import app.session.SessionModule
import dagger.Module
import di.session.DiSessionModule
import network.ApiServiceModule
import apd.di.ApdModule
import tracking.di.TrackingModule

/**
 * app.inject.service.NetworkModule2 is written fully qualified because app.di.service2.NetworkModule2
 * is already imported under the same simple name.
 */
@Module(includes = [
    HttpClientModule::class,
    ApdModule::class,
    OpenIdModule::class,
    NetworkModule2::class,
    TrackingModule::class,
    SessionModule::class,
    ApiModule::class,
    ApiServiceModule::class,
    app.inject.service.NetworkModule2::class,
    FactoryModule::class,
    FavouritesApiModule::class,
    ContentModule::class,
    DiSessionModule::class
])
/**
 * Has no members because Dagger reads only the annotation's includes, and the type is never
 * instantiated.
 */
interface AppModules {
}
