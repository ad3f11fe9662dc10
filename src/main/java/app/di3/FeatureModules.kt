/*
 * Gathers the config, serialization, API, music and client Dagger modules so that a component can
 * include all of them through this one module.
 */
package app.di3

import api.ApiModule
import app.client.ClientModule
import app.config.ConfigModule
import app.di7.SerializationModule
import app.injection.network.MusicModule
import dagger.Module

@Module(
	includes = [
		ConfigModule::class,
		SerializationModule::class,
		ApiModule::class,
		MusicModule::class,
		ClientModule::class
	]
)
interface FeatureModules
