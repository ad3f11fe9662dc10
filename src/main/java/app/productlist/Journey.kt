package app.productlist

/**
 * A journey instructs how to proceed when the user selects a product.
 */
sealed class Journey(
    open val id: String?
) {
    data class WebJourney(
        override val id: String,
        val ssoUrl: String,
        val url: String
    ) : Journey(id = id)

    /**
     * The base class receives null, but id reads this overriding var.
     */
    data class NativeWebJourney(
        override var id: String? = null,
        var fallbackUrl: String? = null
    ) : Journey(id = null)
}
