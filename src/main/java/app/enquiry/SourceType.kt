package app.enquiry

/**
 * Where the previous quotes are read from.
 */
enum class SourceType {
    Enquiry
}
