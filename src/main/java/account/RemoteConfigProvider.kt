/*
 * Reads typed remote configuration values and feature flags by key; fetchAndActivate returns an Rx
 * Completable that signals when the refresh finishes or fails.
 */
package account

import com.talmetec.common.product.domain.repositories.RemoteConfigFeatureFlag
import io.reactivex.Completable
import kotlin.reflect.KClass

interface RemoteConfigProvider {
    fun getString(key: String): String
    fun <T : Any> getFeatureFlag(key: String, valueName: String, valueType: KClass<T>): RemoteConfigFeatureFlag<T>
    fun getInt(key: String): Int
    fun getToggleFlag(key: String): RemoteConfigFeatureFlag<Unit>
    fun <T> getList(key: String): List<T>
    fun fetchAndActivate(): Completable
}
