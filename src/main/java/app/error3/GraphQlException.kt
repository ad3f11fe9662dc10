/*
 * Carries an HTTP code and GraphQL error list for responses that succeeded but reported errors.
 */
package app.error3

data class GraphQlException(
    val code: Int,
    val errors: List<GraphQlError>
) : ApiException2("Request was successful but GraphQL returned error/s.", null) {

    data class GraphQlError(
        val statusCode: Int,
        val message: String
    )
}
