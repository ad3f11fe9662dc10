package app.meals2

/**
 * The customer token that the DCG endpoint returns under "dcgCustomerToken".
 */
data class DcgToken(val customerToken: String?)
