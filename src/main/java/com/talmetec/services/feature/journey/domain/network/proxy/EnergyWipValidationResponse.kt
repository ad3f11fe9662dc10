/*
 * Models a Wip validation result as a sealed class, so a when over it must cover both outcomes: a
 * data-free completion object, or Gson-mapped lists of incomplete field names and errors.
 */
package com.talmetec.services.feature.journey.domain.network.proxy

import com.google.gson.annotations.SerializedName

sealed class EnergyWipValidationResponse {
    data class IncompleteWipResponse(
        @SerializedName("incompleteFields")
        val incompleteFields: List<String>,

        @SerializedName("errors")
        val errors: List<Error>
    ) : EnergyWipValidationResponse() {

        /**
         * Each error pairs a message and its id with the fields it concerns.
         */
        data class Error(
            @SerializedName("errorMessage")
            val errorMessage: String = "",

            @SerializedName("errorMessageId")
            val errorMessageId: String = "",

            @SerializedName("fields")
            val fields: List<Field>
        )

        /**
         * Every parameter has a default, so Kotlin emits a no-argument constructor, and Gson can
         * use it so absent keys keep empty strings.
         */
        data class Field(
            @SerializedName("name")
            val name: String = "",

            @SerializedName("value")
            val value: String = ""
        )
    }

    /**
     * A singleton, since a passed validation carries no data.
     */
    object CompleteWipResponse : EnergyWipValidationResponse()
}
