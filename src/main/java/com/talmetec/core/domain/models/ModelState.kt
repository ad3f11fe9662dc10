package com.talmetec.core.domain.models

import com.google.gson.v.c

/**
 * Holds every PIN error code in the response; the list may be empty.
 */
data class ModelState(
    @c("mfaDeviceInfo.Pin")
    val mfaDeviceInfoPin: List<String>
)
