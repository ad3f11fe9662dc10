/*
 * Serves typed remote configuration values and builds feature flags from them, guarded by a load
 * status. fetchAndActivate applies bundled defaults, then runs either a forced fetch or a
 * fetch-interval update, and sets the status to LOADED even when a step fails. Every public getter
 * checks that status first, so any read before fetchAndActivate completes throws. A feature flag
 * combines several keys that share one prefix.
 */
package com.talmetec.core.domain.repositories

import app.config.ResourceIdsTertiary
import app.comparison2.ApplicationRepository
import app.core.AppInfo
import app.remoteconfig.ConfigReader
import app.remoteconfig.RemoteConfigClient
import com.talmetec.common.product.domain.repositories.RemoteConfigFeatureFlag
import com.google.gson.reflect.TypeToken
import com.google.gson.Gson
import io.reactivex.Completable
import rxschedulers.withLogging
import account.RemoteConfigProvider
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlin.reflect.KClass

open class ConfigurationRepositoryImpl @Inject constructor(
    private val appConfig: AppInfo,
    private val gson: Gson,
    protected val remoteConfig: RemoteConfigClient,
    private val remoteConfigDataSource: ConfigReader,
    private val applicationRepository: ApplicationRepository
) : RemoteConfigProvider {

    /**
     * Shared between threads and with subclasses. It starts at NOT_INITIALISED, becomes LOADING
     * when fetchAndActivate is subscribed, and becomes LOADED when it completes.
     */
    protected val configStatus = AtomicReference(ConfigStatus.NOT_INITIALISED)

    override fun getString(key: String): String {
        checkInitialised()
        return remoteConfigDataSource.getString(key)
    }

    override fun getInt(key: String): Int {
        checkInitialised()
        return remoteConfigDataSource.getLong(key).toInt()
    }

    /**
     * Passes an empty valueName together with Unit, so readTypedValue returns Unit without reading
     * any key.
     */
    override fun getToggleFlag(key: String): RemoteConfigFeatureFlag<Unit> =
        getFeatureFlag(key, "", Unit::class)

    override fun <T> getList(key: String): List<T> {
        checkInitialised()
        // An empty stored string is replaced with "[]", which gives an empty list.
        val data = remoteConfigDataSource.getString(key).takeUnless { it.isEmpty() } ?: "[]"
        // Gson parses into untyped elements, with numbers as Double and objects as maps; T is not
        // checked.
        return gson.fromJson(data, object : TypeToken<List<Any?>>() {}.type)
    }

    /**
     * Deferred so that the status change and the branch choice happen on each subscription, not
     * when the method is called.
     */
    override fun fetchAndActivate(): Completable = Completable.defer {
        configStatus.set(ConfigStatus.LOADING)

        // The flag is cleared only once the forced fetch has run and succeeded.
        val fetch: Completable = if (applicationRepository.isRemoteConfigUpdateRequired()) {
            remoteConfig.fetchAndActivate().doOnComplete {
                applicationRepository.clearRemoteConfigUpdateRequired()
            }
        } else {
            // Only sets the minimum fetch interval to 7200 seconds (two hours); this branch calls
            // no fetch.
            remoteConfig.setFetchIntervalInSeconds(7200L)
        }

        // Defaults are applied before the fetch. onErrorComplete lets a failed fetch still
        // complete and set LOADED, so the getters then serve whatever the reader holds.
        applyDefaultConfig().andThen(
            fetch.withLogging("ConfigurationRepository - fetch config")
                .onErrorComplete()
                .doOnComplete {
                    configStatus.set(ConfigStatus.LOADED)
                }
        )
    }

    /**
     * Open so that a subclass can use another defaults resource. Failures are swallowed, so
     * fetchAndActivate still goes on to the fetch.
     */
    open fun applyDefaultConfig(): Completable = Completable.defer {
        remoteConfig
            .setDefaultsResId(ResourceIdsTertiary.remoteConfigDefaults)
            .withLogging("ConfigurationRepository - set default config")
            .onErrorComplete()
    }

    open fun getBoolean(key: String): Boolean {
        checkInitialised()
        return remoteConfigDataSource.getBoolean(key)
    }

    open fun getLong(key: String): Long {
        checkInitialised()
        return remoteConfigDataSource.getLong(key)
    }

    // Reads the value stored under "<key>_<valueName>".
    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> readTypedValue(key: String, valueName: String, valueType: KClass<T>): T {
        // For example, key "promo" with valueName "text" gives "promo_text". A Unit type returns
        // Unit without any read.
        val valueKey = "${key}_$valueName"
        return when (valueType) {
            String::class -> remoteConfigDataSource.getString(valueKey)
            Boolean::class -> remoteConfigDataSource.getBoolean(valueKey)
            Long::class -> remoteConfigDataSource.getLong(valueKey)
            Double::class -> remoteConfigDataSource.getDouble(valueKey)
            Unit::class -> Unit
            else -> throw NotSupportedValueTypeException("Value type ${valueType.qualifiedName} not supported")
        }.let {
            // Either a null read or a type other than the five listed ends in
            // NotSupportedValueTypeException.
            it ?: throw NotSupportedValueTypeException("No value of type ${valueType.qualifiedName} has been found with key $valueKey")
        } as T
    }

    /**
     * For key "promo" it reads promo_enabled, promo_min_version, promo_disabled_versions and the
     * typed value, and pairs them with the app's versionCode.
     */
    override fun <T : Any> getFeatureFlag(key: String, valueName: String, valueType: KClass<T>): RemoteConfigFeatureFlag<T> {
        checkInitialised()
        return RemoteConfigFeatureFlag(
            appConfig.versionCode,
            getBoolean("${key}_enabled"),
            getLong("${key}_min_version"),
            getList("${key}_disabled_versions"),
            readTypedValue(key, valueName, valueType)
        )
    }

    private fun checkInitialised() {
        if (configStatus.get() == ConfigStatus.NOT_INITIALISED || configStatus.get() == ConfigStatus.LOADING) {
            throw RemoteConfigNotInitialisedException(configStatus.get())
        }
    }

    enum class ConfigStatus {
        LOADED, LOADING, NOT_INITIALISED
    }

    class RemoteConfigNotInitialisedException(configStatus: ConfigStatus)
        : IllegalStateException("RemoteConfig not initialised: ${configStatus.name}")

    class NotSupportedValueTypeException(message: String) : IllegalArgumentException(message)
}
