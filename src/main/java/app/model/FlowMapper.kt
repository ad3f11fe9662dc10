/*
 * Maps the text flow name sent by the OpenID service to an AccountAction, rejecting unrecognised
 * names.
 */
package app.model

import app.booking.AccountAction
import com.talnemex.library.consumers.internal.api.openid.OpenIdException
import javax.inject.Inject

class FlowMapper @Inject constructor() {
    /**
     * The match is exact and case-sensitive: only "creation" and "reset" are accepted. Any other
     * value throws UnknownFlowException, which ExceptionMapper then wraps in
     * ApiException2.UnknownException.
     */
    fun mapFlow(flow: String): AccountAction =
        when (flow) {
            "creation" -> AccountAction.CREATE_ACCOUNT
            "reset" -> AccountAction.RESET_PASSWORD
            else -> throw OpenIdException.UnknownFlowException(flow)
        }

    private companion object
}
