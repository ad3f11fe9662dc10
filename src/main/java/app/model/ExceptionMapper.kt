/*
 * Converts any throwable from the OpenID, restaurant, voucher, HTTP, rewards gateway and domain
 * layers into the app's ApiError or ApiException2 types. A single when expression does this and
 * returns the result rather than throwing it. Cancellation is the one case that escapes by being
 * rethrown, so callers receive every other failure as a mapped value.
 */
package app.model

import app.account.apd.ApdException
import app.api.ApiError
import app.error3.ApiException2
import app.error.DomainException as ZenleVexApiError
import com.talnemex.library.consumers.internal.api.openid.OpenIdException
import com.talnemex.library.consumers.internal.api.restaurant.model.RestaurantException
import com.talnemex.library.consumers.internal.api.voucher.model.VoucherCodeException
import com.talnemex.library.consumers.internal.common.CommonHttpException
import java.util.concurrent.CancellationException
import javax.inject.Inject
import rewards.gateway.RewardsGatewayException

class ExceptionMapper @Inject constructor() {
    /**
     * The branches are tested top to bottom, so order decides the result. An
     * OpenIdException.BadRequestException becomes InvalidCredentialsException before the
     * ApiException2 pass-through is reached. Values that are already ApiException2 or
     * ApiError.AuthError are returned as they are, and anything unmatched is wrapped in
     * UnknownException.
     */
    fun mapException(throwable: Throwable): Throwable =
        when (throwable) {
            is CancellationException -> throw throwable

            is OpenIdException.BadRequestException -> ApiException2.InvalidCredentialsException
            is ApiException2 -> throwable
            is ApiError.AuthError -> throwable

            is OpenIdException.UnauthorisedException,
            is ApdException.UnauthorisedException,
            -> ApiError.AuthError

            is OpenIdException.AccessForbiddenException,
            is ApdException.AccessForbiddenException,
            -> ApiException2.ApiUnavailableException

            is OpenIdException.DuplicatePasswordException -> ApiException2.PasswordReuseException
            is OpenIdException.NotFoundException -> ApiException2.NotFoundException
            is CommonHttpException.RequestFailureException -> ApiException2.HttpException(throwable.code)
            is RestaurantException.BadRequestException -> ApiException2.HttpException(throwable.code)
            is RestaurantException.NotFoundException -> ApiException2.HttpException(throwable.code)
            is VoucherCodeException.NotFoundException -> ApiException2.VoucherNotFoundException
            is OpenIdException.UnknownFlowException -> ApiException2.UnknownException(throwable)
            is RewardsGatewayException -> ApiException2.RewardsGatewayException(throwable.graphQlException)

            is ZenleVexApiError.MissingConfigurationException,
            ZenleVexApiError.CinemaNotFoundException,
            ZenleVexApiError.FilmNotFoundException,
            ZenleVexApiError.ShowTimesNotFoundException,
            ZenleVexApiError.BookingConfirmationNotFoundException,
            -> ApiException2.ZenleVexException(
                throwable.message ?: throwable.localizedMessage,
            )

            else -> ApiException2.UnknownException(throwable)
        }
}
