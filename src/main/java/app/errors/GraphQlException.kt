package app.errors

/**
 * [GraphQlException] is returned when the request was successful, but the response
 * carried one or several GraphQL errors, each with a status code and a message.
 */
data class GraphQlException(val code: Int, val errors: List<GraphQlError>) :
    ApiException(message = "Request was successful but GraphQL returned error/s.") {

    /**
     * Each error carries its own status code, separate from the response-level code.
     */
    data class GraphQlError(val statusCode: Int, val message: String)
}
