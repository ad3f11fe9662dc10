package app.injection.services

import app.network.ServiceModule
import dagger.Module

/**
 * Groups the geocoder, service and app network modules.
 */
@Module(includes = [GeocoderModule::class, ServiceModule::class, AppNetworkModule::class])
interface ApiModules
