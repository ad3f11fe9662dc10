/*
 * Turns an OpenID error type into a Throwable by dispatching on its sealed subtype, so a new
 * subtype needs its own branch here. Generic errors go to GenericErrorMapper.
 */
package app.openid.auth

import javax.inject.Inject

class OpenIdErrorMapper @Inject constructor(
    private val genericErrorMapper: GenericErrorMapper
) {

    fun toThrowable(openIdErrorType: OpenIdErrorType): Throwable {
        return when (openIdErrorType) {
            is OpenIdErrorType.GenericErrorType -> genericErrorMapper.toThrowable(openIdErrorType)
        }
    }

    sealed class OpenIdErrorType(private val httpCode: Int) {
        data class GenericErrorType(val httpCode: Int) : OpenIdErrorType(httpCode)
    }
}
