package app.enquiry

/**
 * A product kind of an enquiry. The names are the ones that the start-up metadata lists for the
 * home screen (`DomainContract`), read back with valueOf.
 */
enum class ProductType {
    Car, Home, Van, Bike, Travel, Pet, Life, Energy;

    /**
     * The name sent to the comparison API.
     */
    fun value(): String = name
}
