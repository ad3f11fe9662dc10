/*
 * Holds PIN error strings that Gson reads from the dotted "mfaDeviceInfo.Pin" key.
 */
package com.talmetec.core.domain.models

import com.google.gson.annotations.SerializedName

data class ModelState(
    @SerializedName("mfaDeviceInfo.Pin")
    val mfaDeviceInfoPin: List<String>
)
