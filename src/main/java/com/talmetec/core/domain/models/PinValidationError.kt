/*
 * Error body that Gson maps from the capitalised "Message" and "ModelState" keys.
 */
package com.talmetec.core.domain.models

import com.google.gson.annotations.SerializedName

data class PinValidationError(
    @SerializedName("Message")
    val message: String,
    @SerializedName("ModelState")
    val modelState: ModelState
)
