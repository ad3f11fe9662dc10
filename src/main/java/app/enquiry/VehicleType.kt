/*
 * Three vehicle kinds; declaration order fixes each ordinal, with Car first.
 */
package app.enquiry

enum class VehicleType {
    Car,
    Van,
    Bike
}
