/*
 * Maps the HTTP status code of a generic OpenID error to an exception. Codes 400, 401, 403, 404
 * and 409 each get a specific OpenIdException subtype. Any other code, for example 500, becomes a
 * CommonHttpException.RequestFailureException that carries the code.
 */
package app.openid.auth

import app.openid.auth.OpenIdErrorMapper.OpenIdErrorType.GenericErrorType
import com.talnemex.library.consumers.internal.api.openid.OpenIdException
import com.talnemex.library.consumers.internal.common.CommonHttpException
import javax.inject.Inject

class GenericErrorMapper @Inject constructor() {

    fun toThrowable(genericErrorType: GenericErrorType): Throwable {
        val code = genericErrorType.httpCode
        return when (code) {
            400 -> OpenIdException.BadRequestException(code = code)
            401 -> OpenIdException.UnauthorisedException(code = code)
            403 -> OpenIdException.AccessForbiddenException(code = code)
            404 -> OpenIdException.NotFoundException(code = code)
            409 -> OpenIdException.DuplicatePasswordException(code = code)
            else -> CommonHttpException.RequestFailureException(code = code)
        }
    }
}
