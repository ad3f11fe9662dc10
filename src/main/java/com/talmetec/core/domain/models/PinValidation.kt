/*
 * Models a PIN check result: success, or failure wrapping the parsed error body, whose PIN
 * messages are matched against the known validation codes.
 */
package com.talmetec.core.domain.models

private val pinValidationErrorTypes = listOf(
    "PinInvalidCharacters",
    "PinInvalidLength",
    "PinAscending",
    "PinDescending",
    "PinWithRepeatedSequence"
)

sealed class PinValidation {
    object Succeed : PinValidation()

    data class Failed(val validationError: PinValidationError) : PinValidation() {
        fun isValidationError(): Boolean {
            val errorBody = validationError
            // True when at least one PIN message equals a listed code exactly; an empty list gives
            // false.
            return errorBody.modelState.mfaDeviceInfoPin.any(pinValidationErrorTypes::contains)
        }

        val errors: List<String>
            get() = validationError.modelState.mfaDeviceInfoPin
    }
}
