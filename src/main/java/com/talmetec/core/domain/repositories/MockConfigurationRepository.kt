/*
 * Uses the mock defaults resource in place of a remote fetch. fetchAndActivate only applies those
 * defaults and then marks the shared status LOADED, so the inherited getters read mock values. A
 * failure still ends in LOADED.
 */
package com.talmetec.core.domain.repositories

import app.comparison2.ApplicationRepository
import app.core.AppInfo
import app.config.ResourceIdsTertiary
import app.remoteconfig.ConfigReader
import app.remoteconfig.RemoteConfigClient
import com.google.gson.Gson
import io.reactivex.Completable
import rxschedulers.withLogging
import javax.inject.Inject

class MockConfigurationRepository @Inject constructor(
    appConfig: AppInfo,
    gson: Gson,
    remoteConfig: RemoteConfigClient,
    remoteConfigDataSource: ConfigReader,
    applicationRepository: ApplicationRepository
) : ConfigurationRepositoryImpl(appConfig, gson, remoteConfig, remoteConfigDataSource, applicationRepository) {

    /**
     * Sets LOADING on subscription. No forced-fetch check and no fetch-interval update runs here.
     */
    override fun fetchAndActivate(): Completable = Completable.defer {
        configStatus.set(ConfigurationRepositoryImpl.ConfigStatus.LOADING)
        applyDefaultConfig()
            .withLogging("MockConfigurationRepository - fetch config")
            .onErrorComplete()
            .doOnComplete {
                configStatus.set(ConfigurationRepositoryImpl.ConfigStatus.LOADED)
            }
    }

    /**
     * The inherited fetchAndActivate path also calls this method, so every call of
     * applyDefaultConfig loads the mock resource.
     */
    override fun applyDefaultConfig(): Completable = Completable.defer {
        remoteConfig
            .setDefaultsResId(ResourceIdsTertiary.mockRemoteConfigDefaults)
            .withLogging("MockConfigurationRepository - set default config")
            .onErrorComplete()
    }
}
