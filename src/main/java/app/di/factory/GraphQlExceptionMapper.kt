/*
 * Rebuilds a GraphQlException in app.errors form, keeping its code and copying each error's
 * statusCode and message in the original order; an empty error list gives an empty list.
 */
package app.di.factory

import app.error3.GraphQlException
import javax.inject.Inject

class GraphQlExceptionMapper @Inject constructor() {

  fun map(consumersGraphQlException: GraphQlException): app.errors.GraphQlException {
    val rewardsGatewayGraphQlErrors = consumersGraphQlException.errors
    val graphQlErrors = mutableListOf<app.errors.GraphQlException.GraphQlError>()
    for (error in rewardsGatewayGraphQlErrors) {
      graphQlErrors.add(app.errors.GraphQlException.GraphQlError(error.statusCode, error.message))
    }
    return app.errors.GraphQlException(consumersGraphQlException.code, graphQlErrors)
  }
}
