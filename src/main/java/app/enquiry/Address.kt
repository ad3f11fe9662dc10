package app.enquiry

/**
 * The insured address of a home enquiry; lines two and three may be empty.
 */
data class Address(
    val lineOne: String,
    val lineTwo: String,
    val lineThree: String,
    val postcode: String,
)
