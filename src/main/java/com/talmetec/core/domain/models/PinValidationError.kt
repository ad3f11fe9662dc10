package com.talmetec.core.domain.models

import com.google.gson.v.c

/**
 * Pairs the overall message with the codes that PinValidation.Failed inspects.
 */
data class PinValidationError(
    @c("Message")
    val message: String,
    @c("ModelState")
    val modelState: ModelState
)
