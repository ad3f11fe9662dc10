package app.injection.services

import app.network.ServiceModule
import com.talmetec.services.feature.journey.domain.network.proxy.AutocheckProxyModule
import com.talmetec.services.feature.journey.domain.network.proxy.JourneyProxyModule
import dagger.Module

/**
 * Groups the geocoder, service and app network modules and the services' journey and auto-check proxies.
 */
@Module(includes = [GeocoderModule::class, ServiceModule::class, AppNetworkModule::class, JourneyProxyModule::class, AutocheckProxyModule::class])
interface ApiModules
