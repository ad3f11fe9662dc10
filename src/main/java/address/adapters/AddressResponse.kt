/*
 * Holds an address as eleven non-null strings, each tagged with Gson's SerializedName imported
 * under the alias JsonPrefix: the four lines and postcode carry the value "formattedAddress.", and
 * the six organisation-to-town fields carry "postOfficeAddress.".
 */
package address.adapters

import com.google.gson.annotations.SerializedName as JsonPrefix

data class AddressResponse(
    @field:JsonPrefix("formattedAddress.")
    val line1: String,

    @field:JsonPrefix("formattedAddress.")
    val line2: String,

    @field:JsonPrefix("formattedAddress.")
    val line3: String,

    @field:JsonPrefix("formattedAddress.")
    val line4: String,

    @field:JsonPrefix("formattedAddress.")
    val postcode: String,

    @field:JsonPrefix("postOfficeAddress.")
    val organisationName: String,

    @field:JsonPrefix("postOfficeAddress.")
    val building: String,

    @field:JsonPrefix("postOfficeAddress.")
    val subBuilding: String,

    @field:JsonPrefix("postOfficeAddress.")
    val number: String,

    @field:JsonPrefix("postOfficeAddress.")
    val thoroughfare: String,

    @field:JsonPrefix("postOfficeAddress.")
    val town: String
)
