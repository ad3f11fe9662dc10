package com.talmetec.services.feature.journey.domain.network.proxy

import com.google.gson.v.c

/**
 * Either an incomplete result listing missing fields and errors, or the single complete result.
 */
sealed class EnergyWipValidationResponse {
    data class IncompleteWipResponse(
        @c("incompleteFields")
        val incompleteFields: List<String>,

        @c("errors")
        val errors: List<Error>
    ) : EnergyWipValidationResponse() {

        /**
         * Message and id default to empty strings; fields has no default.
         */
        data class Error(
            @c("errorMessage")
            val errorMessage: String = "",

            @c("errorMessageId")
            val errorMessageId: String = "",

            @c("fields")
            val fields: List<Field>
        )

        data class Field(
            @c("name")
            val name: String = "",

            @c("value")
            val value: String = ""
        )
    }

    /**
     * An object, so all complete results share one instance.
     */
    object CompleteWipResponse : EnergyWipValidationResponse()
}
