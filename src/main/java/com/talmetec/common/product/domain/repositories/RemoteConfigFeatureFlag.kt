/*
 * Pairs a remote-config value with version rules that decide whether the flag counts as on.
 */
package com.talmetec.common.product.domain.repositories

data class RemoteConfigFeatureFlag<T>(
    val appVersionCode: Int,
    val enabled: Boolean,
    val minVersion: Long,
    val disabledVersions: List<Long>,
    val value: T
) {

    /**
     * All three checks must pass; for example, minVersion 50 and app code 52 with disabledVersions
     * [52] gives false.
     */
    val isEnabled: Boolean
        get() = enabled && minVersion <= appVersionCode && !disabledVersions.contains(appVersionCode.toLong())

}
