package app.enquiry

/**
 * The fuel of an energy enquiry.
 */
enum class FuelType {
    Electricity,
    Dual,
    Gas,
}
